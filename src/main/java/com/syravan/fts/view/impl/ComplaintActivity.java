/*
 * Shows a feedback form: a type list loaded through the complaint presenter, a phone field filled
 * in from shared preferences, a description with a live character count, and up to three picked
 * images. Each picked image is added to fileList at once. The upload presenter then fetches a
 * token, and OssUtil sends the image; its callbacks update that entry's progress, set its URL or
 * remove it. The commit handler checks the type, phone, text and that every image has a URL, then
 * builds a ComplaintSaveRequest for the presenter. A successful save shows the server's message
 * and closes the screen.
 */
package com.syravan.fts.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.syravan.fts.R;
import com.syravan.fts.adapter.ComplaintTypeAdapter;
import com.syravan.fts.adapter.UploadAdapter;
import com.syravan.fts.decoration.GridSpacingItemDecoration;
import com.syravan.fts.decoration.LinearSpacingItemDecoration;
import com.syravan.fts.listener.OnItemClickListener;
import com.syravan.fts.presenter.ComplaintPresenter;
import com.syravan.fts.presenter.UploadPresenter;
import com.syravan.fts.presenter.impl.ComplaintPresenterImpl;
import com.syravan.fts.presenter.impl.UploadPresenterImpl;
import com.syravan.fts.request.ComplaintSaveRequest;
import com.syravan.fts.response.BaseResponse;
import com.syravan.fts.response.ComplaintIndexResponse;
import com.syravan.fts.response.UploadResponse;
import com.syravan.fts.response.bean.FileBean;
import com.syravan.fts.response.bean.TypeBean;
import com.syravan.fts.util.JSONUtil;
import com.syravan.fts.util.LogUtil;
import com.syravan.fts.util.OssUtil;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.ToastUtil;
import com.syravan.fts.util.ValUtil;
import com.syravan.fts.view.ComplaintView;
import com.syravan.fts.view.UploadView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Acts as both ComplaintView and UploadView. init builds both presenters with this activity, so
 * replies from either come back to the methods below.
 */
public class ComplaintActivity extends BaseActivity implements ComplaintView, UploadView {
    private Button btnBack;
    private ImageView ivHistory;
    private RecyclerView rvType;
    private EditText etPhone;
    private EditText etContent;
    private TextView tvWordCount;
    private Button btnLogin;
    private RecyclerView rvPic;
    private Button btnAdd;
    private Button btnCommit;
    private ComplaintPresenter complaintPresenter;
    private UploadPresenter uploadPresenter;
    /**
     * Shared by the UI thread and the upload callbacks. Copy-on-write iterators read a snapshot,
     * so the for-each loops here work while entries are added or removed, and onFailure can remove
     * an entry inside its own loop without a ConcurrentModificationException.
     */
    private List<FileBean> fileList = new CopyOnWriteArrayList<>();
    /**
     * Registered in setListener during onCreate. Activity result launchers must be registered
     * before the activity reaches STARTED, so registering from a click handler would throw.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);

        btnBack = findViewById(R.id.btn_back);
        ivHistory = findViewById(R.id.iv_history);
        rvType = findViewById(R.id.rv_type);
        rvType.addItemDecoration(new LinearSpacingItemDecoration(10));
        etPhone = findViewById(R.id.et_phone);
        etContent = findViewById(R.id.et_content);
        tvWordCount = findViewById(R.id.tv_word_count);
        btnLogin = findViewById(R.id.btn_login);
        rvPic = findViewById(R.id.rv_pic);
        // Images sit three to a row, which matches the three-image cap enforced through the add
        // button's visibility.
        rvPic.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        btnAdd = findViewById(R.id.btn_add);
        btnCommit = findViewById(R.id.btn_commit);

        // setListener runs before init, so the launcher and all listeners exist before the type
        // request is sent.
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

        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ComplaintActivity.this,
                        ComplaintHistoryActivity.class);
                startActivity(intent);
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                startActivity(intent);
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the length of the whole text over a fixed 200; for example, 37 characters
                // shows 37/200.
                tvWordCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The raw result is logged as JSON before any checks.
                        LogUtil.d(TAG, JSONUtil.toJSONString(result));
                        // A cancelled pick, a null intent or a null data string leaves the list
                        // and the screen unchanged.
                        if (RESULT_OK == result.getResultCode()) {
                            Intent intent = result.getData();
                            if (intent == null) {
                                return;
                            }
                            String path = intent.getDataString();
                            if (path == null) {
                                return;
                            }
                            // The entry is added before its upload starts and has no URL yet.
                            // Commit stays blocked until onSuccess fills in the URL or onFailure
                            // removes the entry.
                            fileList.add(new FileBean(path));
                            // Each pick builds a new adapter over the same list. The progress and
                            // failure callbacks refresh whichever adapter rvPic holds at that
                            // moment.
                            UploadAdapter uploadAdapter = new UploadAdapter(fileList, ComplaintActivity.this);
                            rvPic.setAdapter(uploadAdapter);
                            uploadAdapter.notifyDataSetChanged();
                            // The add button hides once there are three images: sizes 1 and 2 keep
                            // it visible, size 3 hides it. onFailure recomputes this after
                            // dropping an entry.
                            btnAdd.setVisibility(fileList.size() < 3 ? View.VISIBLE : View.GONE);
                            // Starts the upload for this path. onUploadToken later finds the entry
                            // by comparing data.getFileUri() with each entry's getUri().
                            uploadPresenter.uploadToken(path);
                        }
                    }
                });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a picker on the external images collection, limited to image types. The
                // chosen item comes back to the launcher callback registered above.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                launcher.launch(intent);
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays 0L when no type item is selected, or while the types have not loaded.
                Long type = 0L;
                // rvType only ever receives a ComplaintTypeAdapter in this class. The null check
                // covers the time before onIndexSuccess attaches it.
                ComplaintTypeAdapter typeAdapter = (ComplaintTypeAdapter) rvType.getAdapter();
                for (TypeBean typeBean : typeAdapter == null ? new ArrayList<TypeBean>() : typeAdapter.getData()) {
                    if (typeBean.sel()) {
                        type = typeBean.getId();
                        break;
                    }
                }
                // Checks run in this order: type, phone, content, then images. The first failing
                // check shows a toast and stops the handler, so nothing is sent until all of them
                // pass.
                if (!ValUtil.isValid(type)) {
                    ToastUtil.makeTextShort("请选择反馈类型");
                    return;
                }
                // Whatever the field holds is taken as the phone, whether it was filled in by init
                // or typed.
                String phone = etPhone.getText().toString();
                if (!ValUtil.isValid(phone)) {
                    ToastUtil.makeTextShort("请填写手机号");
                    return;
                }
                String content = etContent.getText().toString();
                if (!ValUtil.isValid(content)) {
                    ToastUtil.makeTextShort("请填写反馈描述");
                    return;
                }
                // Blocks submission while any image lacks a URL. An image whose upload fails is
                // taken off the list in onFailure.
                for (FileBean fileBean : fileList) {
                    if (!ValUtil.isValid(fileBean.getUrl())) {
                        ToastUtil.makeTextShort("图片上传中，请稍候再试");
                        return;
                    }
                }

                ComplaintSaveRequest request = new ComplaintSaveRequest();
                request.setType(type);
                request.setPhone(phone);
                request.setContent(content);

                // URLs follow the pick order in fileList. With no images, an empty array is sent.
                List<String> imgUrlList = new ArrayList<>();
                for (FileBean fileBean : fileList) {
                    imgUrlList.add(fileBean.getUrl());
                }
                request.setImgUrls(imgUrlList.toArray(new String[0]));

                complaintPresenter.save(request);
            }
        });
    }

    private void init() {
        // A phone stored under PHONE both fills the field and hides the login button. Without one,
        // the field stays empty and the login button is shown.
        String phone = SharedPreferencesUtil.get("PHONE");
        if (ValUtil.isValid(phone)) {
            etPhone.setText("" + phone);
        }
        btnLogin.setVisibility(ValUtil.isValid(phone) ? View.GONE : View.VISIBLE);
        // The presenters are created here, after the listeners are set. Clicks and picker results
        // are only delivered after onCreate returns, so the presenters are always set by then.
        complaintPresenter = new ComplaintPresenterImpl(this);
        uploadPresenter = new UploadPresenterImpl(this);
        complaintPresenter.index();
    }

    @Override
    public void onRequestFail(String message) {
        super.onRequestFail(message);
    }

    @Override
    public void onServerFail(String message) {

    }

    @Override
    public void onIndexSuccess(ComplaintIndexResponse response, ComplaintIndexResponse.Data data) {
        // The listener and the adapter share this list, so the flags set below are what the
        // adapter draws and what the commit handler reads through getData.
        List<TypeBean> list = data.getList();
        ComplaintTypeAdapter adapter = new ComplaintTypeAdapter(list, this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Context context, View anchorView, Integer position,
                                    Byte action, Object... objs) {
                // Single choice by position: tapping position 2 in a list of four sets the flags
                // to false, false, true, false.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSel(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The adapter is built before the post but attached inside it, because setAdapter touches
        // views.
        runOnUiThread(() -> {
            rvType.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onSaveSuccess(BaseResponse response) {
        runOnUiThread(() -> {
            // Shows the server's status message, then closes the form.
            ToastUtil.makeTextShort(response.getStatusMessage());
            finish();
        });
    }

    @Override
    public void onUploadToken(UploadResponse response, UploadResponse.Data data) {
        // OssUtil sends the image using this token data. The progress, success and failure
        // callbacks each look up the entry whose uri equals data.getFileUri().
        OssUtil.uploadImage(context, data, new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Updates the first matching entry: for example, 40960 of 102400 is stored as
                // progress 40960 and max 102400, then a redraw is posted.
                String fileUri = data.getFileUri();
                for (FileBean fileBean : fileList) {
                    if (fileUri.equals(fileBean.getUri())) {
                        fileBean.setProgress(currentSize);
                        fileBean.setMax(totalSize);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // notifyDataSetChanged has to run on the UI thread, so it is
                                // posted from the upload callback.
                                rvPic.getAdapter().notifyDataSetChanged();
                            }
                        });
                        break;
                    }
                }
            }
        }, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL stored comes from the token reply, not from the put result. Filling it
                // is what lets the commit check pass for this entry.
                String fileUri = data.getFileUri();
                for (FileBean fileBean : fileList) {
                    // The same image picked twice gets a URL for each of its entries.
                    if (fileUri.equals(fileBean.getUri()) && !ValUtil.isValid(fileBean.getUrl())) {
                        fileBean.setUrl(data.getUrl());
                        break;
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                // The image leaves the list, so it no longer blocks the commit and can be picked
                // again.
                runOnUiThread(() -> {
                    // Runs in the UI post, so the removal and the adapter refresh happen together
                    // on the UI thread. Only an entry still without a URL is removed, so a
                    // finished duplicate of the same image stays.
                    for (FileBean fileBean : fileList) {
                        if (data.getFileUri().equals(fileBean.getUri()) && !ValUtil.isValid(fileBean.getUrl())) {
                            fileList.remove(fileBean);
                            break;
                        }
                    }
                    rvPic.getAdapter().notifyDataSetChanged();
                    // Recomputes the three-image cap: for example, three entries drop to two and
                    // the add button shows again.
                    btnAdd.setVisibility(fileList.size() < 3 ? View.VISIBLE : View.GONE);
                    ToastUtil.makeTextShort("图片上传失败，请重新选择");
                });
            }
        });
    }
}
