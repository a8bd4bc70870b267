/*
 * Reads and writes BehaviourAddResponse as JSON under the LoganSquare JsonMapper contract, with
 * parse and serialize forwarding to the static _parse and _serialize. _parse walks one JSON object
 * and passes each field to parseField, which reads nothing, so StatusId and StatusText stay null.
 */
package com.bravonia.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BehaviourAddResponse$$JsonObjectMapper extends JsonMapper<BehaviourAddResponse> {

	@Override
	public BehaviourAddResponse parse(JsonParser jsonParser) throws IOException {
		return _parse(jsonParser);
	}

	@Override
	public void serialize(BehaviourAddResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		_serialize(object, jsonGenerator, writeStartAndEnd);
	}

	public static BehaviourAddResponse _parse(JsonParser jsonParser) throws IOException {
		BehaviourAddResponse instance = new BehaviourAddResponse();
		// A fresh parser has no current token yet, so it is advanced once.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any non-object value, such as an array or JSON null, is stepped over whole and yields
		// null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Steps past a nested object or array so the loop resumes at the next field name.
			jsonParser.skipChildren();
		}
		return instance;
	}

	public static void _serialize(BehaviourAddResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// With writeStartAndEnd true the output is an empty object {}; otherwise nothing is
		// written.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}

	public static void parseField(BehaviourAddResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
	}
}
