/*
 * Complaint submission that adds the text, image proof paths, a phone number and a type id to the
 * BaseRequest fields.
 */
package com.syravan.fts.request;

/**
 * @ClassName ComplaintSaveRequest
 * @Description 申诉请求
 */
public class ComplaintSaveRequest extends BaseRequest {
    /**
     * 申诉内容
     */
    private String content;
    /**
     * 图片凭证路径
     */
    private String[] imgUrls;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 申诉类型
     */
    private Long type;

    public String getContent() {
        return content;
    }

    public String[] getImgUrls() {
        return imgUrls;
    }

    public String getPhone() {
        return phone;
    }

    public Long getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's array itself, without copying, so later changes to that array show up in
     * this request.
     */
    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Long type) {
        this.type = type;
    }

    /**
     * Returns the same field as getType().
     */
    public Long type() {
        return type;
    }
}
