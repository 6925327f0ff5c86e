/*
 * Gathers the line-by-line output of OkHttp's logging interceptor into one block per exchange,
 * then writes that block to Logcat. log() clears the calling thread's buffer when a request line
 * begins. It pretty-prints lines that look like a JSON object or array through formatJson and
 * appends every line. On the response end line it hands the framed block to printLog, which splits
 * it into size-bounded Log.i calls.
 */
package com.ixdevo.android.login.http.retrofit;

import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    private static final String TAG = "HttpLogger";
    /**
     * One buffer per thread, so exchanges running at the same time keep separate blocks. Cleared
     * when a request starts.
     */
    private final ThreadLocal<StringBuilder> mThreadMessage = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    public HttpLogger() {
        AppMethodBeat.i(107984);
        AppMethodBeat.o(107984);
    }

    @Override
    public void log(String message) {
        AppMethodBeat.i(107985);
        StringBuilder mMessage = mThreadMessage.get();
        // 请求开始
        if (message.startsWith("--> ") && !message.startsWith("--> END")) {
            mMessage.setLength(0);
        }
        // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[")) && message.endsWith("]")) {
            message = formatJson(message);
        }
        mMessage.append(message.concat("\n"));
        // 响应结束，输出整条日志
        if (message.startsWith("<-- END HTTP")) {
            printLog(TAG, " \n=============================================================================================\n" + mMessage.toString() +
                    "=============================================================================================\n");
        }
        AppMethodBeat.o(107985);
    }

    /**
     * 将日志内容按长度分段
     * @param tag 标签
     * @param message 日志内容
     */
    private void printLog(String tag, String message) {
        AppMethodBeat.i(107986);
        // Chunk size is 2001 minus the tag length, which is 1991 for this tag; a 5000-char block
        // is logged as 1991, 1991 and 1018 chars.
        int max_str_length = 2001 - tag.length();
        while (message.length() > max_str_length) {
            String str1 = message.substring(0, max_str_length);
            Log.i(tag, str1);
            message = message.substring(max_str_length);
        }
        Log.i(tag, message);
        AppMethodBeat.o(107986);
    }


    /**
     * 格式化json
     * @param json 需要格式化的json数据
     * @return 格式化后的json数据
     */
    private String formatJson(String json) {
        AppMethodBeat.i(107988);
        StringBuffer result = new StringBuffer();

        // Walks the text one char at a time, tracking nesting depth in number and the previous
        // char in last; for {"a":[]} it yields {, a newline, a tab, "a": [], a newline and }.
        int length = json.length();
        int number = 0;
        char last = '\0';
        char key;

        // 遍历输入字符串。
        for (int i = 0; i < length; i++) {
            // 获取当前字符。
            key = json.charAt(i);

            if (key == '{') {
                // 前花括号：缩进次数加一，后面换行并缩进。
                number++;
                result.append(key + "\n");
                result.append(getSpaceOrTab(number));
            } else if (key == '}') {
                // 后花括号：缩进次数减一，前面换行并缩进。
                number--;
                result.append("\n");
                result.append(getSpaceOrTab(number));
                result.append(key);
            } else if (key == ',') {
                // 逗号：后面换行并缩进，不改变缩进次数。
                result.append(key + "\n");
                result.append(getSpaceOrTab(number));
            } else if (key == ':') {
                // 冒号：后面加一个空格。
                result.append(key + " ");
            } else if (key == '[') {
                // 前方括号：缩进次数加一，空数组不换行。
                number++;
                // i+1 stays in range because log() only passes text ending in } or ], so a [ is
                // never the last char.
                if (json.charAt(i + 1) == ']') {
                    result.append(key);
                } else {
                    result.append(key + "\n");
                    result.append(getSpaceOrTab(number));
                }
            } else if (key == ']') {
                // 后方括号：缩进次数减一，空数组不换行。
                number--;
                // An empty array closes on the same line it opened, matching the no-newline branch
                // taken for [.
                if (last == '[') {
                    result.append(key);
                } else {
                    result.append("\n" + getSpaceOrTab(number) + key);
                }
            } else {
                // 其他字符原样输出。
                result.append(key);
            }
            last = key;
        }
        String s = result.toString();
        AppMethodBeat.o(107988);
        return s;
    }

    /**
     * 返回指定次数的缩进字符串。每一次缩进一个制表符，即\t。
     * @param number 缩进次数。
     * @return 指定缩进次数的字符串。
     */
    private String getSpaceOrTab(int number) {
        AppMethodBeat.i(107990);
        StringBuffer result = new StringBuffer();
        // A depth of zero or below yields an empty string.
        for (int i = 0; i < number; i++) {
            result.append('\t');
        }
        String s = result.toString();
        AppMethodBeat.o(107990);
        return s;
    }
}
