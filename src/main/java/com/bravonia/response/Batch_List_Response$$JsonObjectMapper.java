/*
 * Implements LoganSquare JSON mapping for Batch_List_Response. _parse walks the top-level object
 * and passes each field to parseField, which handles no names, so parsed instances keep their
 * default values. _serialize writes no fields, producing an empty object or nothing.
 */
package com.bravonia.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * This is generated code. Please do not modify
 */
public final class Batch_List_Response$$JsonObjectMapper extends JsonMapper<Batch_List_Response> {

  @Override
  public Batch_List_Response parse(JsonParser jsonParser) throws IOException {
    return _parse(jsonParser);
  }

  public static Batch_List_Response _parse(JsonParser jsonParser)
      throws IOException {
    Batch_List_Response instance = new Batch_List_Response();
    // A parser that has not been advanced yet is stepped to its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as an array, a scalar or null, is skipped whole and yields
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Each value is skipped after parseField, nested arrays or objects included, so the next
      // nextToken lands on the following field name or on END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void serialize(Batch_List_Response object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    _serialize(object, jsonGenerator, writeStartAndEnd);
  }

  public static void _serialize(Batch_List_Response object,
      JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    // Start and end are written only when the caller asks, giving {} when writeStartAndEnd is true
    // and no output when it is false.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  public static void parseField(Batch_List_Response objectInstance, String fieldName,
      JsonParser jsonParser) throws IOException {
  }
}
