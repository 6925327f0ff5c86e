/*
 * Holds the login module's shared constants and one lookup. Integer groups name environments, what
 * triggered a request, SMS kinds, screen elements, and name and password types, while the string
 * constants are server status codes. getErrorMsg turns such a code into a Chinese message. The
 * KEY_ strings and REQUEST_AUTH_CODE are the Bundle and Intent keys and the request code that
 * AuthorizationFragment and AuthorizationActivity pass between each other.
 */
package com.ixdevo.android.login.core;

import androidx.annotation.IntDef;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LoginConst {

  /*环境 */
  public static final int ENVIRONMENT_PRO = 1;
  public static final int ENVIRONMENT_PRE = 2;
  public static final int ENVIRONMENT_DEVELOP = 3;

  @IntDef({ENVIRONMENT_PRO, ENVIRONMENT_PRE, ENVIRONMENT_DEVELOP})
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.PARAMETER)
  public @interface ENVIRONMENT {
  }

  /**
   * Trigger sources are consecutive ids from 0 to 11. A new one must also be added to the
   * TriggerSource list below, or lint rejects it at annotated parameters.
   */
  public static final int TRIGGER_BY_WRONG = 0;
  public static final int TRIGGER_BY_PWD_LOGIN = 1;
  public static final int TRIGGER_BY_SMS_LOGIN = 2;
  public static final int TRIGGER_BY_SEND_SMS = 3;
  public static final int TRIGGER_BY_MODIFY_PWD_BY_SMS = 4;
  public static final int TRIGGER_BY_SEND_SMS_MODIFY_PWD = 5;
  public static final int TRIGGER_BY_MODIFY_PWD_BY_OLD_PWD = 6;
  public static final int TRIGGER_BY_OAUTH2_LOGIN_WX = 7;
  public static final int TRIGGER_BY_OAUTH2_BIND_WX_WITH_SMS = 8;
  public static final int TRIGGER_BY_YK_CODE_LOGIN = 9;
  public static final int TRIGGER_BY_SEND_SMS_BIND_WX = 10;
  public static final int TRIGGER_BY_PWD_SMS_LOGIN = 11;

  /**
   * Lists all twelve TRIGGER_BY_ values. Like ENVIRONMENT, it is checked only by lint and only on
   * parameters.
   */
  @IntDef({
          TRIGGER_BY_WRONG,
          TRIGGER_BY_PWD_LOGIN,
          TRIGGER_BY_SMS_LOGIN,
          TRIGGER_BY_SEND_SMS,
          TRIGGER_BY_MODIFY_PWD_BY_SMS,
          TRIGGER_BY_SEND_SMS_MODIFY_PWD,
          TRIGGER_BY_MODIFY_PWD_BY_OLD_PWD,
          TRIGGER_BY_OAUTH2_LOGIN_WX,
          TRIGGER_BY_OAUTH2_BIND_WX_WITH_SMS,
          TRIGGER_BY_YK_CODE_LOGIN,
          TRIGGER_BY_SEND_SMS_BIND_WX,
          TRIGGER_BY_PWD_SMS_LOGIN,
  })
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.PARAMETER)
  public @interface TriggerSource {
  }

  //数据返回状态码


  //成功
  public static final String CODE_SUCCESS = "0";
  //用户没有登录
  public static final String CODE_NOT_LOGIN = "10001";
  //用户登录失败
  public static final String CODE_LOGIN_FAILED = "10002";
  //用户名不存在或者密码错误
  public static final String CODE_USER_NOT_EXIST_OR_PASS_INVALID = "10003";
  //有超过一个以上的用户
  public static final String CODE_HAVE_MORE_THAN_ONE_USER = "10004";
  //验证码错误
  public static final String CODE_INVALID_VECODE = "10005";
  //密码不存在
  public static final String CODE_PWD_NOT_EXIST = "10006";
  //没有权限通过接口获取验证码
  public static final String CODE_SCENE_PERMISSION_DENIED = "10007";
  //登录方式错误
  public static final String CODE_LOGIN_TYPE_ERROR = "10008";
  //账号已冻结
  public static final String CODE_ACCOUNT_FROZEN_ERROR = "10009";
  //需要返回给商户处理
  public static final String CODE_TO_BUSINESS_FILTER = "10010";
  //手机号未注册该app
  public static final String CODE_USER_NOT_REGISTER_TO_APP = "10011";
  //重复请求
  public static final String CODE_ANTI_REPLAY = "10014";

  //登录发生风险，需要等待24小时之后登录
  public static final String CODE_RISK_RETRY_ONE_DAY_LATER = "10021";
  //登录需要验证码
  public static final String CODE_RISK_NEED_CAPTCHA = "10020";
  //图形验证码错误（新的）
  public static final String CODE_CAPTCHA_ERROR = "10022";
  // 验证检查uin
  public static final String CODE_INCORRECT_UIN = "10800";
  /**
   * getErrorMsg still handles this code, and maps it to ERROR_DEFAULT, the same text its default
   * branch gives.
   */
  @Deprecated
  //图形验证码长度错误
  public static final String CODE_CAPTCHA_SIZE_ERROR = "10000";

  @Deprecated
  //登录授权过程中发生其他错误
  public static final String CODE_LOGIN_AUTHCODE_OTHER_ERROR = "";

  @Deprecated
  //登录过程中发生其他错误
  public static final String CODE_LOGIN_OTHER_ERROR = "";

  //微信登录——还没绑定微信
  public static final String CODE_OAUTH_LOGIN_NOT_BIND = "10200";
  //微信绑定登录失败
  public static final String CODE_OAUTH_BIND_FAILED = "10201";

  //微信登录——授权失败；
  public static final String CODE_GET_OAUTH2_CODE_FAILED = "10031";

  /*登出*/
  //登出失败
  public static final String CODE_LOGOUT_FAILED = "10041";
  //没有登录状态不能登出
  public static final String CODE_LOGOUT_ERROR_BECAUSE_NOT_LOGIN = "10042";
  @Deprecated
  //登出过程中发生其他错误
  public static final String CODE_LOGOUT_OTHER_ERROR = "";

  /*获取验证码 */
  //获取验证码多次，需要进行图片验证
  public static final String CODE_GETVCODE_NEED_CAPTCHA = "10061";
  //获取验证码错误
  public static final String CODE_GETVCODE_ERROR = "10060";
  //获取验证失败
  public static final String CODE_GETVCODE_CAPTCHA_VERIFY_FAILED = "10062";
  @Deprecated
  //发送验证码其他错误
  public static final String CODE_SENDVECODE_OTHER_ERROR = "";
  //发送验证码错误
  public static final String CODE_SEND_VECODE_ERROR = "10063";

  @Deprecated
  //获取图片验证码其他错误
  public static final String CODE_GETCAPTCHA_OTHER_ERROR = "";

  /*修改密码 */
  //修改密码失败
  public static final String CODE_MODIFY_FAILURE = "10050";
  //修改密码不能相同
  public static final String CODE_PWD_UNCHANGED = "10502";


  //默认错误内容
  public static final String ERROR_DEFAULT = "系统繁忙，请稍候再试";
  //请求登录授权码
  public static final int REQUEST_AUTH_CODE = 1;

  /**
   * These keys are shared by the auth classes. The fragment puts KEY_SESSION and KEY_AUTH_APP_TYPE
   * into its arguments and the launch Intent, and the activity returns the code under
   * KEY_AUTH_CODE.
   */
  public static final String KEY_ERROR_CODE = "error_code";
  public static final String KEY_ERROR_MSG = "error_msg";
  public static final String KEY_AUTH_CODE = "auth_code";
  public static final String KEY_SESSION = "session";
  public static final String KEY_AUTH_APP_TYPE = "auth_app_type";

  //支持的第三方登录方式
  public static final int OAUTH2_TYPE_WX = 1;

  //短信类型
  public static final int SMS_TYPE_LOGIN = 1;
  public static final int SMS_TYPE_RELOGIN = 2;
  public static final int SMS_TYPE_MODIFY_PWD = 3;
  public static final int SMS_TYPE_REMODIFY_PASS = 4;   //在我的页面修改密码
  public static final int SMS_TYPE_BIND_WX = 5;

  //短信地址类型
  public static final int SMS_ADDRESS_TYPE_MOBILE = 2;

  /**
   * Mobile (2) and email (3) have the same values as LOGIN_NAME_TYPE_MOBILE and
   * LOGIN_NAME_TYPE_EMAIL.
   */
  public static final int SMS_ADDRESS_TYPE_EMAIL = 3;

  //修改账号和密码
  public static final int NEW_TYPE_MODIFY_ACCOUNT = 0;
  public static final int NEW_TYPE_MODIFY_PWD = 1;

  //登录页面上显示的元素
  public static final int LOGIN_ELEMENT_NONE = 0;  //空
  /**
   * Each element is a single bit (1, 2, 4, 8, 16, 32, 128), so a set of elements fits in one int.
   * For example, PWD | CAPTCHA_CODE = 1 | 2 = 3, and (mask & LOGIN_ELEMENT_SMS_CODE) != 0 tests
   * for one element; NONE (0) means no bit is set.
   */
  public static final int LOGIN_ELEMENT_PWD = 1;   //密码
  public static final int LOGIN_ELEMENT_CAPTCHA_CODE = 1 << 1;  //图片验证码
  public static final int LOGIN_ELEMENT_SMS_CODE = 1 << 2;  //短信验证码
  public static final int LOGIN_ELEMENT_SMS_CODE_IN_USERNAME = 1 << 3; //短信验证码在 手机号/邮箱 输入框放置
  /**
   * YK_CODE is 1 << 5 (32) but is declared before SELECT_USER, which is 1 << 4 (16), so read the
   * shift, not the position.
   */
  public static final int LOGIN_ELEMENT_YK_CODE = 1 << 5;     //扫码
  public static final int LOGIN_ELEMENT_SELECT_USER = 1 << 4; //选择用户
  public static final int LOGIN_ELEMENT_PWD_SMS_GMCRYPTO = 1 << 7;    //加密短信

  //手机号当做用户名,是用什么当用户名
  public static final int LOGIN_NAME_TYPE_ANY = 0;
  public static final int LOGIN_NAME_TYPE_NAME = 1;
  public static final int LOGIN_NAME_TYPE_MOBILE = 2;
  public static final int LOGIN_NAME_TYPE_EMAIL = 3;

  //密码登录传入的类型
  public static final int LOGIN_PASS_TYPE_PWD = 1;
  /**
   * Password types are ids, not bits: 3 equals 1 | 2, so these values can't be combined into a
   * mask.
   */
  public static final int LOGIN_PASS_TYPE_SMS = 2;
  public static final int LOGIN_PASS_TYPE_YK_CODE = 3;
  public static final int LOGIN_PASS_TYPE_SM3 = 4;
  /**
   * SM3_SMS (7) is declared before PWD_SMS (6), out of numeric order.
   */
  public static final int LOGIN_PASS_TYPE_SM3_SMS = 7;
  public static final int LOGIN_PASS_TYPE_PWD_SMS = 6;


  //修改密码需要显示的组件
  public static final int MODIFY_PWD_ELEMENT_NONE = 0;  //空
  /**
   * Uses the same single-bit scheme as the login elements: SMS 1, OLD_PWD 2, CAPTCHA_CODE 4. So
   * SMS | CAPTCHA_CODE = 5.
   */
  public static final int MODIFY_PWD_ELEMENT_SMS = 1;   //短信验证码
  public static final int MODIFY_PWD_ELEMENT_OLD_PWD = 1 << 1; //旧密码
  public static final int MODIFY_PWD_ELEMENT_CAPTCHA_CODE = 1 << 2; //图形验证码

  //短信显示需要显示的组件
  public static final int SMS_ELEMENT_NONE = 0;
  public static final int SMS_ELEMENT_CAPTCHA = 1;

  //code 转 msg
  public static String getErrorMsg(String code) {
    // AppMethodBeat enter and exit calls bracket the method. Every case breaks rather than
    // returns, so the single exit call at the end keeps them paired.
    AppMethodBeat.i(106253);
    String errorMsg;
    // A String switch calls hashCode and equals, so a null code throws NullPointerException.
    // Several codes share one message: "10007", "10002" and "10060" all return the
    // get-verification-code error text. Any code not listed, including CODE_SUCCESS "0", yields
    // ERROR_DEFAULT.
    switch (code) {
      case CODE_ACCOUNT_FROZEN_ERROR:
        errorMsg = "账号已冻结";
        break;
      case CODE_PWD_UNCHANGED:
        errorMsg = "新密码不能和旧密码一样";
        break;
      case CODE_SEND_VECODE_ERROR:
        errorMsg = "发送短信失败，请重试";
        break;
      case CODE_USER_NOT_REGISTER_TO_APP:
        errorMsg = "手机号未注册该app";
        break;
      case CODE_MODIFY_FAILURE:
        errorMsg = "修改密码错误";
        break;
      case CODE_LOGIN_TYPE_ERROR:
        errorMsg = "请通过验证码方式进行登录";
        break;
      case CODE_USER_NOT_EXIST_OR_PASS_INVALID:
        errorMsg = "用户不存在或者密码错误";
        break;
      case CODE_NOT_LOGIN:
        errorMsg = "登录失效";
        break;
      case CODE_INCORRECT_UIN:
        errorMsg = "用户名或手机号错误";
        break;
      case CODE_SCENE_PERMISSION_DENIED:
      case CODE_LOGIN_FAILED:
      case CODE_GETVCODE_ERROR:
        errorMsg = "获取验证码错误";
        break;
      case CODE_CAPTCHA_SIZE_ERROR:
        errorMsg = ERROR_DEFAULT;
        break;
      case CODE_OAUTH_BIND_FAILED:
        errorMsg = "绑定失败，请稍后再试";
        break;
      case CODE_PWD_NOT_EXIST:
        errorMsg = "密码不存在，需要先完善用户信息";
        break;
      case CODE_RISK_RETRY_ONE_DAY_LATER:
        errorMsg = "登录发生风险，需要等待24小时之后登录";
        break;
      // A failed captcha check during an SMS-code request and a wrong new-style captcha produce
      // the same message.
      case CODE_GETVCODE_CAPTCHA_VERIFY_FAILED:
      case CODE_CAPTCHA_ERROR:
        errorMsg = "图形验证码错误";
        break;
      case CODE_INVALID_VECODE:
        errorMsg = "验证码不正确";
        break;
      case CODE_ANTI_REPLAY:
        errorMsg = "重复请求";
        break;
      default:
        errorMsg = ERROR_DEFAULT;
    }
    AppMethodBeat.o(106253);
    return errorMsg;
  }

}
