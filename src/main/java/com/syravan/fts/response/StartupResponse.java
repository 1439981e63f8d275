/*
 * Data holder for a reply whose data part has an advertise bean, an application bean, an int and
 * two strings, one of them a token. Each field is filled from the key in its JSONField annotation,
 * and callers read it back through the getters.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.AdvertiseBean;
import com.syravan.fts.response.bean.ApplicationBean;

public class StartupResponse extends BaseResponse {
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    public static class Data{
        @JSONField(name = "advertise")
        private AdvertiseBean advertise;

        @JSONField(name = "application")
        private ApplicationBean application;

        /**
         * Primitive int: a reply without init leaves 0, so a 0 from getInit() can mean the key was
         * absent or held an explicit zero.
         */
        @JSONField(name = "init")
        private int init;

        @JSONField(name = "popGuide")
        private String popGuide;

        /**
         * Plain String, null when the reply has no token key.
         */
        @JSONField(name = "token")
        private String token;

        public AdvertiseBean getAdvertise() {
            return advertise;
        }

        public ApplicationBean getApplication() {
            return application;
        }

        public int getInit() {
            return init;
        }

        public String getPopGuide() {
            return popGuide;
        }

        public String getToken() {
            return token;
        }

        public void setAdvertise(AdvertiseBean advertise) {
            this.advertise = advertise;
        }

        public void setApplication(ApplicationBean application) {
            this.application = application;
        }

        public void setInit(int init) {
            this.init = init;
        }

        public void setPopGuide(String popGuide) {
            this.popGuide = popGuide;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
