/*
 * Declares no members of its own, so it carries only what BaseBean provides.
 */
package com.syravan.fts.response.bean;

public class MoneyTemplateBean extends BaseBean {
}
