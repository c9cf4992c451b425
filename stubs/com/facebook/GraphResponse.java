/*
 * Stand-in for the Facebook SDK's GraphResponse, the raw reply passed beside the JSON to a Graph callback.
 */
package com.facebook;

public class GraphResponse {
}
