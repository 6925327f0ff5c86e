/*
 * Holds the request codes, intent-extra keys and region levels shared by the bank selection
 * screens; implementers such as SelectBankActivity use them unqualified.
 */
package com.ixdevo.unionpayment.merchant.main.common.bank;

public interface BankDataConst {
    // start 常量定义
    int REQ_CODE_BANK_NAME = 1000;
    int REQ_CODE_BANK_CITY = 1001;
    int REQ_CODE_BANK_NOTE = 1002;
    int REQ_CODE_BANK_PROVINCE_CITY_LIST = 1003;

    /**
     * REQ_KEY_BANK_CODE is also RESULT_EXTRA_BANK_CODE, so the chosen bank code comes back under
     * "bank_code".
     */
    String REQ_KEY_CITIES = "city_list";
    String REQ_KEY_BANK_CODE = "bank_code";
    String REQ_KEY_CITY_CODE = "city_no";

    /**
     * Levels run from province (1) through city (2) to district (3).
     */
    int LEVEL_PROVINCE = 1;
    int LEVEL_CITY = 2;
    int LEVEL_DISTRICT = 3;

    // result key

    String RESULT_EXTRA_BANK_CODE = REQ_KEY_BANK_CODE;
    /**
     * SelectBankActivity fills only the bank name and bank code keys on its result.
     */
    String RESULT_EXTRA_BANK_NAME = "bank_name";
    String RESULT_EXTRA_CITY_CODE = "city_code";
    String RESULT_EXTRA_CITY_NAME = "city_name";
    String RESULT_EXTRA_PROVINCE_CODE = "province_code";
    String RESULT_EXTRA_PROVINCE_NAME = "province_name";
    String RESULT_EXTRA_BRANCH_CODE = "branch_no";
    String RESULT_EXTRA_BRANCH_NAME = "branch_name";
    String RESULT_EXTRA_DISTRICT_CODE = "district_code";
    String RESULT_EXTRA_DISTRICT_NAME = "district_name";
    // end 常量定义
}
