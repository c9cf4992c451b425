/*
 * Adds no members, so it carries only what CommonResponse itself defines.
 */
package com.fenroro.smilingwarrior.okhttp.response;

public class MessageResponse extends CommonResponse{
}
