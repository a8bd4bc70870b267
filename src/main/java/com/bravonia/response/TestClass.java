/*
 * Empty class marked for LoganSquare mapping; it declares no fields.
 */
package com.bravonia.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class TestClass {


}
