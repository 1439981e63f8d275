/*
 * Empty marker interface extended by every model interface here.
 */
package com.syravan.fts.model;

public interface BaseModel {
}
