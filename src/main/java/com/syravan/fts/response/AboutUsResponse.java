/*
 * Data holder for a reply whose data part carries three strings and a user id; the JSON parser
 * fills it through the setters, and callers read the values back through the getters.
 */
package com.syravan.fts.response;

public class AboutUsResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;

    /**
     * Static nested, so it can be built without an AboutUsResponse instance; with no field
     * annotations, JSON keys match by accessor name, e.g. customerService goes to
     * setCustomerService.
     */
    public static class Data {

        private String customerService;
        private String privacyAgreement;
        private String userAgreement;
        /**
         * Boxed, so a reply without userId leaves it null rather than 0.
         */
        private Long userId;

        public String getCustomerService() {
            return customerService;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public Long getUserId() {
            return userId;
        }

        public void setCustomerService(String customerService) {
            this.customerService = customerService;
        }

        public void setPrivacyAgreement(String privacyAgreement) {
            this.privacyAgreement = privacyAgreement;
        }

        public void setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }
    }
}
