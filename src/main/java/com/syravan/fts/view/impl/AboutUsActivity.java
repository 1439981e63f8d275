/*
 * Shows the about page: the app version at once, then the user ID and customer-service contact
 * once the config presenter answers through onAboutUsSuccess. onCreate binds the views and wires
 * the click handlers, and only then asks the presenter, so the handlers exist before any reply
 * arrives. The two document rows open WebViewActivity with agreement addresses taken from the last
 * reply stored in data. While no reply has arrived, they fall back to fixed addresses.
 */
package com.syravan.fts.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syravan.fts.R;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.presenter.ConfigPresenter;
import com.syravan.fts.presenter.impl.ConfigPresenterImpl;
import com.syravan.fts.response.AboutUsResponse;
import com.syravan.fts.view.AboutUsView;

public class AboutUsActivity extends BaseActivity implements AboutUsView {

    private Button btnBack;
    private TextView tvVersion;
    private TextView tvUserId;
    private TextView tvContactUs;
    private LinearLayout llServer;
    private LinearLayout llPrivate;

    private ConfigPresenter configPresenter;

    /**
     * Set by onAboutUsSuccess and possibly null. The document rows read it at click time, so they
     * use the server addresses as soon as a reply lands.
     */
    AboutUsResponse.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        btnBack = findViewById(R.id.btn_back);
        tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText(CustomApplication.getAppVersionName());
        tvUserId = findViewById(R.id.tv_user_id);
        tvContactUs = findViewById(R.id.tx_contact_us);
        llServer = findViewById(R.id.ll_server);
        llPrivate = findViewById(R.id.ll_private);
        configPresenter = new ConfigPresenterImpl(this);
        setListener();
        init();
    }

    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.server_doc));
                // The extras are keyed "title" and "url". With data still null, for example on a
                // tap before the reply, the fixed user-agreement page is shown instead.
                intent.putExtra("url", data == null ? "http://docs.example/user-agreement.html" : data.getUserAgreement());
                startActivity(intent);
            }
        });
        llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.private_doc));
                intent.putExtra("url", data == null ? "http://docs.example/privacy-agreement.html" : data.getPrivacyAgreement());
                startActivity(intent);
            }
        });
    }

    private void init() {
        configPresenter.aboutUs();
    }

    @Override
    public void onAboutUsSuccess(AboutUsResponse response, AboutUsResponse.Data data) {
        // Stored even when null, so a null reply clears any earlier addresses and the rows go back
        // to the fixed pages.
        this.data = data;
        if (data != null) {
            // The views are updated through runOnUiThread because the callback may come in off the
            // main thread. The "" + concatenation turns any value, null included, into text.
            runOnUiThread(() -> {
                tvUserId.setText("" + data.getUserId());
                tvContactUs.setText("" + data.getCustomerService());
            });
        }
    }
}
