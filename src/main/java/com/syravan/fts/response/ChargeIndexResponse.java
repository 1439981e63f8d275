/*
 * Data holder for a reply whose data part bundles lists of money, pay and privilege beans, one
 * money template, one user bean and a string. The parser reads each field from the key named in
 * its JSONField annotation and fills it through the setter, and callers read it back through the
 * getters. Any field missing from the reply stays null, the lists included, so callers must check
 * before iterating.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.MoneyBean;
import com.syravan.fts.response.bean.MoneyTemplateBean;
import com.syravan.fts.response.bean.PayBean;
import com.syravan.fts.response.bean.PrivilegeBean;
import com.syravan.fts.response.bean.UserBean;

import java.util.List;

public class ChargeIndexResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    /**
     * Static nested, so the parser can build it without an enclosing ChargeIndexResponse.
     */
    public static class Data{
        /**
         * Each annotation names the JSON key its field is read from; here every key equals its
         * field name, so changing a name here changes which key is read.
         */
        @JSONField(name = "moneyList")
        private List<MoneyBean> moneyList;

        @JSONField(name = "moneyTemplate")
        private MoneyTemplateBean moneyTemplate;

        @JSONField(name = "payList")
        private List<PayBean> payList;

        @JSONField(name = "privilegeList")
        private List<PrivilegeBean> privilegeList;

        @JSONField(name = "user")
        private UserBean user;

        @JSONField(name = "vipAgreement")
        private String vipAgreement;

        public List<MoneyBean> getMoneyList() {
            return moneyList;
        }

        public MoneyTemplateBean getMoneyTemplate() {
            return moneyTemplate;
        }

        public List<PayBean> getPayList() {
            return payList;
        }

        public List<PrivilegeBean> getPrivilegeList() {
            return privilegeList;
        }

        public UserBean getUser() {
            return user;
        }

        public String getVipAgreement() {
            return vipAgreement;
        }

        public void setMoneyList(List<MoneyBean> moneyList) {
            this.moneyList = moneyList;
        }

        public void setMoneyTemplate(MoneyTemplateBean moneyTemplate) {
            this.moneyTemplate = moneyTemplate;
        }

        public void setPayList(List<PayBean> payList) {
            this.payList = payList;
        }

        public void setPrivilegeList(List<PrivilegeBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVipAgreement(String vipAgreement) {
            this.vipAgreement = vipAgreement;
        }
    }
}
