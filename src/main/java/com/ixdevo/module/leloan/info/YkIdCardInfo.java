/*
 * A plain holder that the caller fills field by field before the upload.
 */
package com.ixdevo.module.leloan.info;

/**
 * OCR fields of both sides of an ID card, gathered for the later uploadIdCardOrcInfo call.
 */
public class YkIdCardInfo {
    /**
     * Each field stays null until its setter runs.
     */
    private String id;
    private String name;
    private String sex;
    private String nation;
    private String birthday;
    private String address;
    private String authority;
    /**
     * Setters store values exactly as given, with no format or range check, so the caller decides
     * how birthday and the validity dates are written. Nothing checks that validBegin comes before
     * validEnd, and nothing forbids reading this object while it is only partly filled.
     */
    private String validBegin;
    private String validEnd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getValidBegin() {
        return validBegin;
    }

    public void setValidBegin(String validBegin) {
        this.validBegin = validBegin;
    }

    public String getValidEnd() {
        return validEnd;
    }

    public void setValidEnd(String validEnd) {
        this.validEnd = validEnd;
    }
}
