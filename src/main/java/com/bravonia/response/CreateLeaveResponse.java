package com.bravonia.response;

/**
 * The server's StatusId and StatusText, as every CommonResponse.
 */
public class CreateLeaveResponse extends CommonResponse {
}
