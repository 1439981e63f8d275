// Stand-in for the drama player SDK's extra answer data (com.bytedance.sdk.djx.model.DJXOthers); the
// stand-in has none to give.
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
