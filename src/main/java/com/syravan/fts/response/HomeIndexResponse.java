/*
 * Data holder for a reply whose data part has a navigator list and a page-template-module list,
 * each read from the key in its JSONField annotation.
 */
package com.syravan.fts.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.syravan.fts.response.bean.NavigatorBean;
import com.syravan.fts.response.bean.PageTemplateModuleBean;

import java.util.List;

public class HomeIndexResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data data;
    /**
     * Static nested, so the parser can build it without a HomeIndexResponse.
     */
    public static class Data{
        /**
         * Either list is null, not empty, when its key is absent, so check it before iterating.
         */
        @JSONField(name = "navigatorList")
        private List<NavigatorBean> navigatorList;
        @JSONField(name = "pageTemplateModuleList")
        private List<PageTemplateModuleBean> pageTemplateModuleList;

        public List<NavigatorBean> getNavigatorList() {
            return navigatorList;
        }

        public List<PageTemplateModuleBean> getPageTemplateModuleList() {
            return pageTemplateModuleList;
        }

        public void setNavigatorList(List<NavigatorBean> navigatorList) {
            this.navigatorList = navigatorList;
        }

        public void setPageTemplateModuleList(List<PageTemplateModuleBean> pageTemplateModuleList) {
            this.pageTemplateModuleList = pageTemplateModuleList;
        }
    }
}
