/*
 * Declares a public class that has no fields, methods or constructors.
 */
package com.syravan.fts.util;

public class GlobalVariable {
}
