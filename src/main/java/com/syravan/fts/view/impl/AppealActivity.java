/*
 * A static text page built with view binding. The nav bar's back button finishes the activity and
 * the title comes from a string resource. Each of the three section texts gets an indent prefix.
 */
package com.syravan.fts.view.impl;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;
import com.syravan.fts.databinding.ActivityAppealBinding;

public class AppealActivity extends AppCompatActivity {
    ActivityAppealBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    void init() {
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置标题
        binding.navBar.tvNavTitle.setText(getString(R.string.reset_pwd));
        //  添加空格
        String sec1Text = binding.tvSec1.getText().toString();
        // Prepends two full-width spaces to the text already in the layout, which gives a
        // two-character first-line indent. Calling init again would add the indent a second time.
        binding.tvSec1.setText("　　" + sec1Text);
        String sec2Text = binding.tvSec2.getText().toString();
        binding.tvSec2.setText("　　" + sec2Text);
        String sec3Text = binding.tvSec3.getText().toString();
        binding.tvSec3.setText("　　" + sec3Text);
    }
}
