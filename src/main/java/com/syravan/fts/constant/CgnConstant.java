/*
 * Holds build-wide settings: the release environment, the debug and teenager-mode switches, the
 * video height-to-width ratio and a preference key name.
 */
package com.syravan.fts.constant;

import com.syravan.fts.enums.EnvironmentEnum;

public class CgnConstant {

    private CgnConstant() {
    }

    public static final EnvironmentEnum ENV = EnvironmentEnum.RELEASE;

    /**
     * 是否开启调试模式
     */
    public static final Boolean DEBUG = false;

    /**
     * 是否启用青少年模式
     */
    public static final Boolean ENABLE_TEENAGER_MODE = true;

    public static final Float VIDEO_HEIGHT_WIDTH_RATIO = 1.3368421F;

    public static final String KEY_PERSONAL_CONTENT = "KEY_PERSONAL_CONTENT";

}
