package app.tracking;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class ClassMappingLoader implements Runnable {
    public final DeobfuscatingPersist persister;

    public ClassMappingLoader(DeobfuscatingPersist persister) {
        super();
        this.persister = persister;
    }

    @Override
    public final void run() {
        DeobfuscatingPersist persist = this.persister;
        InputStream stream = ClassMappingLoader.class.getResourceAsStream("/com/briravik/android/internal/heap_class_mappings.txt");
        // Without the resource, classMap stays empty and later events are rewritten against an
        // empty map.
        if (stream == null) {
            Log.w("HeapDeobfuscatingPersist", "Class mapping file not found. Obfuscated Java classes will not be deobfuscated.");
            return;
        }

        try (InputStreamReader reader = new InputStreamReader(stream);
             BufferedReader bufferedReader = new BufferedReader(reader)) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }

                if (line.length() <= 0) {
                    continue;
                }

                // A line holds "original -> obfuscated" plus one trailing character; the map goes from obfuscated to original.
                String[] parts = line.substring(0, line.length() - 1).split("->");
                // Example: "Home -> q;" loses its last character and splits into "Home " and " q".
                // It is stored trimmed, with key "q" and value "Home".
                persist.classMap.put(parts[1].trim(), parts[0].trim());
            }
        } catch (IOException e) {
            Log.e("HeapDeobfuscatingPersist", "error generating class map: ", e);
            // Shutting the executor down makes later send calls skip their tasks, since send
            // checks isShutdown before executing.
            persist.executor.shutdown();
        }
    }
}
