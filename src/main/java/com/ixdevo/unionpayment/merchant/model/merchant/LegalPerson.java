/*
 * Read-only record of a legal person's name and certificate back and front picture strings, with
 * getters only.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

public class LegalPerson {
    private String legalPersonName;
    private String certificatesBackPic;
    private String certificatesFrontPic;

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getCertificatesBackPic() {
        return certificatesBackPic;
    }

    public String getCertificatesFrontPic() {
        return certificatesFrontPic;
    }
}
