/*
 * Empty implementation of the marker model interface, with no state or behavior.
 */
package com.syravan.fts.model.impl;

import com.syravan.fts.model.BaseModel;

public class BaseModelImpl implements BaseModel {
}
