/*
 * Fastjson-mapped holder for the "token" and "debug" JSON keys; toString prints both fields on two
 * lines.
 */
package com.syravan.fts.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Token {
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "debug")
    public List debug;

    @Override
    public String toString() {
        return "Token:" + token + "\ndebug" + debug;
    }
}
