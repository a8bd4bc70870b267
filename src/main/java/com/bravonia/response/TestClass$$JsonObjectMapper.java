/*
 * Converts JSON to and from TestClass using Jackson's streaming API for LoganSquare. Because the
 * class has no fields, parsing only checks that the input is an object, and serializing writes at
 * most an empty one.
 */
package com.bravonia.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TestClass$$JsonObjectMapper extends JsonMapper<TestClass> {

    @Override
    public TestClass parse(JsonParser jsonParser) throws IOException {
        return _parse(jsonParser);
    }

    public static TestClass _parse(JsonParser jsonParser) throws IOException {
        TestClass object = new TestClass();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Non-object input such as [1,2] or "x" is skipped whole and yields null rather than an
        // empty TestClass.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();

            parseField(object, fieldName, jsonParser);

            // parseField reads nothing, so this line skips each value, nested objects and arrays
            // included, leaving the parser on that value's last token before the loop advances.
            jsonParser.skipChildren();
        }
        return object;
    }

    public static void parseField(TestClass instance, String fieldName, JsonParser jsonParser) throws IOException {
    }

    @Override
    public void serialize(TestClass object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        _serialize(object, jsonGenerator, writeStartAndEnd);
    }

    public static void _serialize(TestClass object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // With writeStartAndEnd true the output is {}; with false nothing is written.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
