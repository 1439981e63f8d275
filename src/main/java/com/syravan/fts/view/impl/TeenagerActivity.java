/*
 * Shows whether teenager mode is on and starts turning it on or off. The state comes from a
 * non-empty "TEENAGER" preference read in onCreate, and setMode switches the picture, the texts
 * and the bottom layout to match. Both changes go through PasswordActivity: enabling only after
 * the terms checkbox is ticked, and disabling with the close-type extra.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syravan.fts.R;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.databinding.ActivityTeenagerBinding;
import com.syravan.fts.util.ScreenUtils;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;

public class TeenagerActivity extends AppCompatActivity implements View.OnClickListener {
    private boolean isTeenagerMode;

    ActivityTeenagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeenagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Any non-empty stored value counts as on. The value is not read again when this screen
        // comes back into view, so the shown mode stays as it was at creation.
        isTeenagerMode = SharedPreferencesUtil.get("TEENAGER", "").length() != 0;
        init();

    }


    private void init() {
        binding.navBar.tvNavTitle.setText(getString(R.string.teenager_mode));
        binding.navBar.btnNavbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvProtection.setOnClickListener(this);
        binding.btnBottom.setOnClickListener(this);
        setMode(isTeenagerMode);
    }

    /**
     * In the on state the checkbox and the terms link are hidden, so the bottom block shrinks from
     * 134 dp to 100 dp.
     */
    private void setMode(boolean isTeenagerMode) {
        if (isTeenagerMode) {
            binding.ivTop.setImageDrawable(getDrawable(R.drawable.img_teenager_on));
            binding.btnBottom.setText(getString(R.string.disable_teenager_mode));
            binding.tvMode.setText(getString(R.string.teenager_mode_on));
            binding.cbCheckbox.setVisibility(View.GONE);
            binding.tvProtection.setVisibility(View.GONE);
            binding.clBottom.getLayoutParams().height = ScreenUtils.dpToPx(100L);
        } else {
            binding.ivTop.setImageDrawable(getDrawable(R.drawable.img_teenager_off));
            binding.btnBottom.setText(getString(R.string.enable_teenager_mode));
            binding.tvMode.setText(getString(R.string.teenager_mode_off));
            binding.cbCheckbox.setVisibility(View.VISIBLE);
            binding.tvProtection.setVisibility(View.VISIBLE);
            binding.clBottom.getLayoutParams().height = ScreenUtils.dpToPx(134L);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_protection) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // The terms page opens in the in-app web view, with the app's package name as its pkg
            // query parameter.
            String url = "http://web.example/teenager-agreement.html?pkg=" + CustomApplication.getAppPackageName();
            intent.putExtra("title", getString(R.string.title_children_protection));
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_bottom) {
            // Enabling needs the terms checkbox ticked, or only a toast is shown. Here
            // PasswordActivity gets no type extra, unlike on the disable path.
            if (!isTeenagerMode) {
                if (binding.cbCheckbox.isChecked()) {
                    Intent intent = new Intent(this, PasswordActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.makeTextShort(getString(R.string.agree_children_protection_terms));
                }
            } else {
                Intent intent = new Intent(this, PasswordActivity.class);
                intent.putExtra("PARAM_TYPE", PasswordActivity.PARAM_TYPE_CLOSE_TEENAGER);
                startActivity(intent);
            }

        }
    }
}
