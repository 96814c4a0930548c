package com.zalmevel.lab.varis.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves java.util.Date in the server's date format (the one NetworkModule sets), read in UTC:
 * the trailing Z of "2016-03-01T10:15:30.123Z" is matched as a plain letter, so the pattern
 * alone would read the date in the default time zone. Other types are left to Gson.
 */
public final class GsonDateAdapter implements TypeAdapterFactory {

    private static final String DATE_PATTERN = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'";

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Date.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Date>() {
            @Override
            public void write(JsonWriter out, Date value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(createFormat().format(value));
                }
            }

            @Override
            public Date read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String value = in.nextString();
                try {
                    return createFormat().parse(value);
                } catch (ParseException e) {
                    throw new JsonSyntaxException(value, e);
                }
            }
        };
    }

    private static DateFormat createFormat() {
        // SimpleDateFormat is not thread-safe, so each use gets its own.
        DateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
