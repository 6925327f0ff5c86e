/*
 * Serializable holder for a beneficiary's name, address and identity certificate details, all kept
 * as plain strings with a getter and setter each. Besides the accessors, only
 * getCertificateTypeText interprets a value, mapping the type code to a display label, and
 * toString prints every field.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import java.io.Serializable;

public class BeneficiaryInfo implements Serializable {

    private String name;
    private String address;
    private String certificateType;
    private String certificateNo;
    /**
     * Two pairs of date strings are held, validityStart/validityEnd and
     * certificateStartDate/certificateEndDate; no code here links or cross-checks them, so each
     * pair is set and read on its own.
     */
    private String validityStart;
    private String validityEnd;
    private String certificateEndDate;
    private String certificateStartDate;
    private String certificatesBackPic;
    private String certificatesFrontPic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCertificateType() {
        return certificateType;
    }

    /**
     * Returns the ID-card label only when the type code is "1", compared ignoring case; any other
     * code, including null, gives an empty string, e.g. "1" gives the label and "2" gives "".
     */
    public String getCertificateTypeText() {
        // Calling equalsIgnoreCase on the literal keeps a null certificateType from throwing; it
        // simply fails to match.
        if ("1".equalsIgnoreCase(getCertificateType())){
            return "身份证";
        }
        return "";
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getValidityStart() {
        return validityStart;
    }

    public void setValidityStart(String validityStart) {
        this.validityStart = validityStart;
    }

    public String getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(String validityEnd) {
        this.validityEnd = validityEnd;
    }

    public String getCertificateEndDate() {
        return certificateEndDate;
    }

    public void setCertificateEndDate(String certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
    }

    public String getCertificateStartDate() {
        return certificateStartDate;
    }

    public void setCertificateStartDate(String certificateStartDate) {
        this.certificateStartDate = certificateStartDate;
    }

    public String getCertificatesBackPic() {
        return certificatesBackPic;
    }

    public void setCertificatesBackPic(String certificatesBackPic) {
        this.certificatesBackPic = certificatesBackPic;
    }

    public String getCertificatesFrontPic() {
        return certificatesFrontPic;
    }

    public void setCertificatesFrontPic(String certificatesFrontPic) {
        this.certificatesFrontPic = certificatesFrontPic;
    }

    @Override
    public String toString() {
        // Prints every field, including certificate number, address and both picture values, so
        // the output carries the full personal record.
        return "BeneficiaryInfo{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", certificateType='" + certificateType + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", validityStart='" + validityStart + '\'' +
                ", validityEnd='" + validityEnd + '\'' +
                ", certificateEndDate='" + certificateEndDate + '\'' +
                ", certificateStartDate='" + certificateStartDate + '\'' +
                ", certificatesBackPic='" + certificatesBackPic + '\'' +
                ", certificatesFrontPic='" + certificatesFrontPic + '\'' +
                '}';
    }
}
