// Stand-in for the drama player SDK's drama (com.bytedance.sdk.djx.model.DJXDrama).
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public int index;
    public String title;
}
