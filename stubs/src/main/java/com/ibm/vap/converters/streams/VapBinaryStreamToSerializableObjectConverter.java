// Stands in for the application server's converter between a serializable object and the bytes kept in a column.
package com.ibm.vap.converters.streams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class VapBinaryStreamToSerializableObjectConverter {
    private static final VapBinaryStreamToSerializableObjectConverter INSTANCE = new VapBinaryStreamToSerializableObjectConverter();

    public static VapBinaryStreamToSerializableObjectConverter singleton() {
        return INSTANCE;
    }

    public Object objectFrom(Object data) {
        if (data == null)
            return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object dataFrom(Object object) {
        if (object == null)
            return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
