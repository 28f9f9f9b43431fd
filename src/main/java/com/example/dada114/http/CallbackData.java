/*
 * Holds one resume record read from a server reply (name, creation date and PDF address) and
 * exposes it through getters only.
 */
package com.example.dada114.http;

/*
 * 简历信息
 */
public class CallbackData {
    private String name;
    private String create_date;
    private String pdf_url;

    public String getName() {
        return name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getPdf_url() {
        return pdf_url;
    }
}
