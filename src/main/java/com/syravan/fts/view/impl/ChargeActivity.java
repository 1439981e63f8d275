/*
 * Shows the membership purchase screen. On every resume it asks the presenter for the index data,
 * fills in the user line, the privilege, amount and payment grids and the agreement text, and
 * keeps the reply in the data field. Tapping charge reads the template id and the selected amount
 * and payment entries from that stored reply, disables the button and asks the presenter to place
 * an order. A successful order loads the returned pay URL into the embedded web view, which hands
 * links with app schemes to other apps through an intent. Failure callbacks and each resume turn
 * the button back on.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.R;
import com.syravan.fts.adapter.ChargeMoneyAdapter;
import com.syravan.fts.adapter.ChargePayAdapter;
import com.syravan.fts.adapter.ChargePrivilegeAdapter;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.GridSpacingItemDrawableDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.ChargePresenter;
import com.syravan.fts.presenter.impl.ChargePresenterImpl;
import com.syravan.fts.response.ChargeIndexResponse;
import com.syravan.fts.response.ChargeOrderResponse;
import com.syravan.fts.response.bean.MoneyBean;
import com.syravan.fts.response.bean.MoneyTemplateBean;
import com.syravan.fts.response.bean.PayBean;
import com.syravan.fts.response.bean.PrivilegeBean;
import com.syravan.fts.response.bean.UserBean;
import com.syravan.fts.util.DateUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.ChargeView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

/**
 * Serves as the ChargeView for the ChargePresenterImpl built in onCreate with this activity, so
 * the presenter's replies come back through the callbacks below.
 */
public class ChargeActivity extends BaseActivity implements ChargeView {
    Button btnBack;
    Button btnCharge;
    ImageView ivAgreement;
    LinearLayout llOrder;
    RecyclerView rvMoney;
    RecyclerView rvPay;
    RecyclerView rvPrivilege;
    TextView tvAgreement;
    TextView tvUserId;
    TextView tvVipTime;
    WebView wvPay;

    /**
     * Created once in onCreate; both index and order requests go through it.
     */
    ChargePresenter chargePresenter;
    /**
     * Created once in onCreate and applied to the user id each time an index reply is shown.
     */
    Typeface userIDTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);

        btnBack = findViewById(R.id.btn_back);

        tvUserId = findViewById(R.id.tv_user_id);
        tvVipTime = findViewById(R.id.tv_vip_time);

        rvPrivilege = findViewById(R.id.rv_privilege);
        // Privilege items sit four to a row; the same local layoutManager and itemDecoration
        // variables are reused for the amount and payment grids below.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 4);
        rvPrivilege.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new
                GridSpacingItemDrawableDecoration(4, 0, true);
        rvPrivilege.addItemDecoration(itemDecoration);

        llOrder = findViewById(R.id.ll_order);

        rvMoney = findViewById(R.id.rv_money);
        layoutManager = new GridLayoutManager(context, 3);
        rvMoney.setLayoutManager(layoutManager);
        // Amount tiles sit three to a row with spacing argument 10.
        itemDecoration = new GridSpacingItemDecoration(3, 10, false);
        rvMoney.addItemDecoration(itemDecoration);

        rvPay = findViewById(R.id.rv_pay);
        layoutManager = new GridLayoutManager(context, 2);
        rvPay.setLayoutManager(layoutManager);
        // Payment options sit two to a row with spacing argument 31.
        itemDecoration = new GridSpacingItemDecoration(2, 31, false);
        rvPay.addItemDecoration(itemDecoration);

        btnCharge = findViewById(R.id.btn_charge);

        ivAgreement = findViewById(R.id.iv_agreement);
        // The agreement box starts ticked, so charging works without touching it. Its selected
        // state is the only consent flag, and the charge handler checks it on each tap.
        ivAgreement.setSelected(true);
        tvAgreement = findViewById(R.id.tv_agreement);
        wvPay = findViewById(R.id.wv_pay);

        userIDTypeface = Typeface.create("curetro", Typeface.BOLD);

        // Created before setListener runs and before onResume, so the first index call and every
        // click handler find it set.
        chargePresenter = new ChargePresenterImpl(this);

        setListener();
    }

    private void setListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderListActivity.class);
                startActivity(intent);
            }
        });

        btnCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the box unticked, a toast is shown, no order is sent and the button stays
                // enabled.
                if (!ivAgreement.isSelected()) {
                    ToastUtil.makeText("请勾选下方会员服务协议");
                    return;
                }
                // Each id stays 0L when the index reply has not arrived yet, when its part of the
                // reply is null, or when no entry is selected. The order is still sent with those
                // values.
                Long templateId = 0L;
                Long moneyId = 0L;
                Long payId = 0L;
                if (data != null) {
                    MoneyTemplateBean moneyTemplate = data.getMoneyTemplate();
                    if (moneyTemplate != null)
                        templateId = moneyTemplate.getId();
                    List<MoneyBean> moneyList = data.getMoneyList();
                    if (moneyList != null) {
                        // Only the first selected amount counts. The amount click handler in
                        // onIndexSuccess clears every other flag, so after a tap only one is set.
                        for (MoneyBean moneyBean : moneyList) {
                            if (moneyBean.getSelect()) {
                                moneyId = moneyBean.getId();
                                break;
                            }
                        }
                    }
                    List<PayBean> payList = data.getPayList();
                    if (payList != null) {
                        // Same first-selected rule for payment, kept single by the payment click
                        // handler.
                        for (PayBean payBean : payList) {
                            if (payBean.getSelect()) {
                                payId = payBean.getId();
                                break;
                            }
                        }
                    }
                }
                // The button is disabled before the request, so a second tap cannot send a second
                // order. It is enabled again only by onRequestFail, onServerFail or the next
                // onResume, not by onOrderSuccess.
                showWaiting();
                chargePresenter.order(templateId, moneyId, payId);
            }
        });

        ivAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the consent flag that the charge handler reads.
                ivAgreement.setSelected(!ivAgreement.isSelected());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, for example from an app opened for payment or from the order
        // list, restores the button text and enables it. init then reloads the index, so user, VIP
        // and list data are shown fresh.
        hideWaiting();
        init();
    }

    private void init() {
        chargePresenter.index();
    }

    /**
     * Both helpers post to the UI thread, so presenter callbacks may call them from any thread.
     * The button text and its enabled state are the only busy indicator on this screen.
     */
    private void showWaiting() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnCharge.setText(getResources().getString(R.string.charging_));
                btnCharge.setEnabled(false);
            }
        });
    }

    private void hideWaiting() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnCharge.setText(getResources().getString(R.string.charge_now));
                btnCharge.setEnabled(true);
            }
        });
    }

    @Override
    public void onRequestFail(String msg) {
        // Restores the charge button so that another order can be tried.
        hideWaiting();
    }

    @Override
    public void onServerFail(String msg) {
        // Same restore as onRequestFail.
        hideWaiting();
    }

    @Override
    public void onOrderSuccess(ChargeOrderResponse response, ChargeOrderResponse.Data data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String url = data.getPayUrl();
                // An invalid pay URL, as judged by ValUtil.isValid, ends here with a short toast.
                // The button stays disabled until the next resume or failure callback.
                if(!ValUtil.isValid(url)){
                    ToastUtil.makeTextShort("支付失败");
                    return;
                }

                WebSettings webSettings = wvPay.getSettings();
                // These settings are applied on every successful order, before loadUrl, so every
                // load uses them.
                webSettings.setJavaScriptEnabled(true);

                //启用H5的localStorage
                webSettings.setDomStorageEnabled(true);

                // A new client replaces the previous one on each order. URLs with the listed
                // schemes go out through an ACTION_VIEW intent and the web view does not load
                // them. Every other URL returns false, so the web view loads it itself.
                wvPay.setWebViewClient(new WebViewClient() {
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            if (url.startsWith("weixin://") //微信
                                    || url.startsWith("alipays://") //支付宝
                                    || url.startsWith("mailto://") //邮箱
                                    || url.startsWith("tel://")//电话
                            ) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                                return true;
                            }
                        } catch (Exception e) {//防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                            return false;//没有安装该app时，返回false，显示原url
                        }
                        return false;
                    }
                });

                // Loading starts only after the client is set, so even the first redirect passes
                // the scheme check.
                wvPay.loadUrl(url);

            }
        });
    }

    /**
     * Holds the latest index reply. onIndexSuccess writes it and the charge click handler reads
     * it. The selection handlers set flags on beans taken from this reply, and the charge handler
     * reads the flags back through it.
     */
    ChargeIndexResponse.Data data;

    @Override
    public void onIndexSuccess(ChargeIndexResponse response, ChargeIndexResponse.Data data) {
        // Stored before the UI post, so a charge tap made right after this call already sees the
        // new reply.
        this.data = data;
        runOnUiThread(() -> {
            UserBean user = data.getUser();
            // When the user is not valid, nothing on the screen is refreshed, including the lists
            // and the agreement text, but data is still stored above.
            if (ValUtil.isValid(user)) {
                tvUserId.setText("ID:" + user.getId());
                tvUserId.setTypeface(userIDTypeface);

                // Members see the expiry label followed by the VIP time, which DateUtil.str2str
                // reformats into a year-month-day pattern. Everyone else sees the no-VIP string.
                tvVipTime.setText((user.getVip() ?
                        getResources().getString(R.string.vip_expire_) +
                                DateUtil.str2str(user.getViptime(), "yyyy年MM月dd日")
                        : getResources().getString(R.string.no_vip)));

                List<PrivilegeBean> privilegeList = data.getPrivilegeList();
                // Because index reloads on every resume, new adapters are built each time, and
                // setAdapter replaces the ones attached before.
                ChargePrivilegeAdapter privilegeAdapter = new ChargePrivilegeAdapter(privilegeList, this);
                rvPrivilege.setAdapter(privilegeAdapter);
                privilegeAdapter.notifyDataSetChanged();

                List<MoneyBean> moneyList = data.getMoneyList();
                ChargeMoneyAdapter moneyAdapter = new ChargeMoneyAdapter(moneyList, this);
                moneyAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Context context, View anchorView, Integer position, Byte action, Object... objs) {
                        // Single choice: every amount bean is cleared, then the tapped one (passed
                        // as objs[0]) is set, so the charge handler finds only that bean.
                        for (MoneyBean moneyBean : moneyList) {
                            moneyBean.setSelect(false);
                        }
                        MoneyBean moneyBean = (MoneyBean) objs[0];
                        moneyBean.setSelect(true);
                        moneyAdapter.notifyDataSetChanged();
                    }
                });
                rvMoney.setAdapter(moneyAdapter);
                moneyAdapter.notifyDataSetChanged();

                List<PayBean> payList = data.getPayList();
                // Payment uses the same single-choice pattern as amounts. The listener is set
                // after setAdapter but still before any tap can reach it.
                ChargePayAdapter chargePayAdapter = new ChargePayAdapter(payList, this);
                rvPay.setAdapter(chargePayAdapter);
                chargePayAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Context context, View anchorView, Integer position, Byte action, Object... objs) {
                        for (PayBean payBean : payList) {
                            payBean.setSelect(false);
                        }
                        PayBean payBean = (PayBean) objs[0];
                        payBean.setSelect(true);
                        chargePayAdapter.notifyDataSetChanged();
                    }
                });
                chargePayAdapter.notifyDataSetChanged();

                // Turns the agreement HTML into styled text. A tap on any link passes its URLSpan
                // as objs[0] and opens WebViewActivity with that span's URL under the url extra.
                SpannableStringBuilder spannableStringBuilder = ValUtil.formatFromHtml(context,
                        data.getVipAgreement(), R.color.color_20, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Context context, View anchorView,
                                                    Integer position, Byte action, Object... objs) {
                                URLSpan urlSpan = (URLSpan) objs[0];
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", urlSpan.getURL());
                                context.startActivity(intent);
                            }
                        });

                // LinkMovementMethod makes the spans in the TextView respond to taps. Without it
                // the links would show but do nothing.
                tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                tvAgreement.setText(spannableStringBuilder);
            }
        });
    }
}
