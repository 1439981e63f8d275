/*
 * Login request carrying a phone number, a captcha and a type byte. The TypeEnum values give the
 * valid types: 0 is CAPTCHA and 1 is FLASH.
 */
package com.syravan.fts.request;

public class LoginRequest extends BaseRequest {

    /**
     * 手机号
     */
    private String phone;

    /**
     * 验证码
     */
    private String captcha;

    /**
     * 登录方式
     * 0:验证码
     * 1:闪验
     * */
    private Byte type;

    public String getCaptcha() {
        return captcha;
    }

    public String getPhone() {
        return phone;
    }

    public Byte getType() {
        return type;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Takes a raw Byte, so passing TypeEnum.CAPTCHA.getId() keeps the value aligned with the enum.
     */
    public void setType(Byte type) {
        this.type = type;
    }

    public static enum TypeEnum {

        CAPTCHA((byte) 0),

        FLASH((byte) 1);

        private Byte id;

        TypeEnum(Byte id) {
            this.id = id;
        }

        /**
         * Scans the constants in declaration order. Passing (byte) 1 returns FLASH, while an
         * unknown value or null returns null.
         */
        public static TypeEnum getEnumById(Byte id) {
            for (TypeEnum e : values()) {
                if (e.getId().equals(id)) {
                    return e;
                }
            }
            return null;
        }

        public Byte getId() {
            return id;
        }

        /**
         * Changes the id of a shared constant, which alters getEnumById results everywhere.
         */
        public void setId(Byte id) {
            this.id = id;
        }
    }
}
