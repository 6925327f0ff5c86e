/*
 * Holds a type string and a nested Parameter with a base64 picture, a scene and a text. Both
 * classes have getters only, so values appear only when something fills the fields directly;
 * otherwise they read as null.
 */
package com.ixdevo.unionpayment.merchant.model;

public class ScanOrderParameter {

    /**
     * type : WAIT
     * param : {"pictureBase64":"","scene":"very good","text":"hello"}
     */

    private String type;
    /**
     * Null when the source has no param object, so getParam can return null.
     */
    private Parameter param;

    /**
     * @return 编码类型
     */
    public String getType() {
        return type;
    }

    public Parameter getParam() {
        return param;
    }

    /**
     * Static nested class, so instances exist without an enclosing ScanOrderParameter.
     */
    public static class Parameter {
        /**
         * pictureBase64 :
         * scene : very good
         * text : hello
         */

        private String pictureBase64;
        private String scene;
        private String text;

        /**
         * @return 场景
         */
        public String getScene() {
            return scene;
        }

        public String getText() {
            return text;
        }

        public String getPictureBase64() {
            return pictureBase64;
        }
    }
}
