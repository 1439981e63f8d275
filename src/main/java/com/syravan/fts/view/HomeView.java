/*
 * Declares three independent success callbacks for the home page: the index, the last-watched
 * video and module content. Each one receives its own reply and data, so they can arrive in any
 * order.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.HomeIndexResponse;
import com.syravan.fts.response.HomeLastVideoResponse;
import com.syravan.fts.response.HomeModuleResponse;

/**
 * 首页
 */
public interface HomeView extends BaseView {

    void onIndexSuccess(HomeIndexResponse response, HomeIndexResponse.Data data);

    void onLastVideoSuccess(HomeLastVideoResponse response, HomeLastVideoResponse.Data data);

    void onModuleSuccess(HomeModuleResponse response, HomeModuleResponse.Data data);
}
