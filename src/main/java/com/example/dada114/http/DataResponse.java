/*
 * Wraps a server reply: a status code, a message and a payload of type T chosen by each request.
 */
package com.example.dada114.http;

/*
 * 服务器返回的数据
 */
public class DataResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
