/*
 * Base64-encodes text and inserts the letter b at a random position, returning the altered string
 * with that position so the receiver can drop the extra character. The two-argument form also
 * encodes a second string and puts the letter at the same position in both, so one index in
 * Base64Result serves both.
 */
package com.ixdevo.risk.android.encrypt;

import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Random;

/**
 * 使用Base64编码，并在随机一个位置加入一个字母
 */
public class TheBase64 {

    /**编码
     * @param content   要编码的参数
     * @return  Base64编码结果对象
     */
    public static Base64Result encode(String content){
        AppMethodBeat.i(114729);
        String result = Base64Coder.encodeToUTF8String(content.getBytes(), Base64.DEFAULT);
        // nextInt gives 0 to length-1, so the letter always lands before an existing character.
        // Example: for an encoding "QUJD" and index 2 the result is "QUbJD", and removing the
        // character at ignoreIndex 2 restores "QUJD". An empty content gives length zero and
        // nextInt throws IllegalArgumentException.
        int index = new Random().nextInt(result.length());
        StringBuilder resultBuilder = new StringBuilder(result);
        resultBuilder.insert(index,"b");
        Base64Result base64Result = new Base64Result();
        base64Result.setResult(resultBuilder.toString());
        base64Result.setIgnoreIndex(index);
        AppMethodBeat.o(114729);
        return base64Result;
    }
    /**编码
     * @param content1   要编码的参数
     * @param content2   要编码的参数
     * @return  Base64编码结果对象
     */
    public static Base64Result encode(String content1, String content2){
        AppMethodBeat.i(114730);
        String baseResult1 = Base64Coder.encodeToUTF8String(content1.getBytes(), Base64.DEFAULT);
        String baseResult2 = Base64Coder.encodeToUTF8String(content2.getBytes(), Base64.DEFAULT);
        // 取较短的编码结果来限定插入位置
        String shorterResult = baseResult1;
        if(baseResult1.length()>baseResult2.length()){
            shorterResult = baseResult2;
        }
        // Bounding by the shorter length keeps the index valid for both inserts; with lengths 8
        // and 12 the index is 0 to 7.
        int index = new Random().nextInt(shorterResult.length());
        StringBuilder resultBuilder = new StringBuilder(baseResult1);
        StringBuilder supplyBuilder = new StringBuilder(baseResult2);
        resultBuilder.insert(index,"b");
        supplyBuilder.insert(index,"b");
        Base64Result base64Result = new Base64Result();
        base64Result.setResult(resultBuilder.toString());
        base64Result.setSupplyInfoResult(supplyBuilder.toString());
        base64Result.setIgnoreIndex(index);
        AppMethodBeat.o(114730);
        return base64Result;
    }
    /**
     * Holds the encoded text, the optional second encoded text and the shared insertion index;
     * supplyInfoResult stays null when the one-argument encode built it.
     */
    public static class Base64Result{
        /**
         * 编码后结果
         */
        private String result;

        /**
         * 编码后补偿信息结果
         */
        private String supplyInfoResult;
        /**
         * 随机增加的字母的位数
         */
        private int ignoreIndex;

        public String getResult() {
            return result;
        }

        void setResult(String result) {
            this.result = result;
        }

        public String getSupplyInfoResult() {
            return supplyInfoResult;
        }

        public void setSupplyInfoResult(String supplyInfoResult) {
            this.supplyInfoResult = supplyInfoResult;
        }

        public int getIgnoreIndex() {
            return ignoreIndex;
        }

        public void setIgnoreIndex(int ignoreIndex) {
            this.ignoreIndex = ignoreIndex;
        }
    }

}
