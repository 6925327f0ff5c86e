/*
 * Holds the recognition payload as private fields that have getters only, so no code here sets
 * them. Any field the server leaves out reads as null.
 */
package com.ixdevo.module.leloan.bean;

/**
 * Result of the ID-card image recognition (/cls/resource/upload.json); one payload serves both
 * sides of the card.
 */
public class IdCardFrontResp extends BaseResponse<IdCardFrontResp.IdCardFrontInfo> {

    public static class IdCardFrontInfo {
        private String name;
        private String nationality;
        private String idNo;
        private String issuedBy;
        private String validDateStart;
        private String validDateEnd;

        public String getName() {
            return name;
        }

        public String getNationality() {
            return nationality;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIssuedBy() {
            return issuedBy;
        }

        public String getValidDateStart() {
            return validDateStart;
        }

        public String getValidDateEnd() {
            return validDateEnd;
        }
    }
}
