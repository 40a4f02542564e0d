package com.taldeto.yo_trash.common.server.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

/**
 * Keeps a map in the world folder under yo_trash/boss_killed_once.json. Loading creates the folder
 * too.
 */
public class BossChecklistJsonDataSaver
{
    // lock object for file I/O synchronization
    public static final Object FILE_IO_LOCK = new Object();

    private static final Gson GSON = new GsonBuilder().create();

    private static final String FOLDER_NAME = "yo_trash";
    private static final String FILE_BOSS_KILLED_ONCE = "boss_killed_once.json";

    public static void saveBossKilledOnce(File worldDirectory, Map<String, Boolean> bossKilledOnce) throws IOException
    {
        File file = new File(getFolder(worldDirectory), FILE_BOSS_KILLED_ONCE);
        
        // Create type token for proper serialization of Map<String, Boolean>
        Type type = new TypeToken<Map<String, Boolean>>(){}.getType();
        saveMap(file, bossKilledOnce, type);
    }

    public static Map<String, Boolean> loadBossKilledOnce(File worldDirectory) throws IOException
    {
        File file = new File(getFolder(worldDirectory), FILE_BOSS_KILLED_ONCE);
        
        // Create type token for proper deserialization of Map<String, Boolean>
        Type type = new TypeToken<Map<String, Boolean>>(){}.getType();
        return loadMap(file, type);
    }

    /**
     * Gets the mod's data folder inside the world directory, creating it if needed.
     *
     * @param worldDirectory the world directory
     * @return the folder
     * @throws IOException if the folder can't be created
     */
    private static File getFolder(File worldDirectory) throws IOException
    {
        File folder = new File(worldDirectory, FOLDER_NAME);
        // If a regular file with the folder name exists, it is returned as is and the later read
        // or write fails.
        if (!folder.exists() && !folder.mkdirs())
        {
            // if failed to create directory
            throw new IOException("Failed to create yo trash folder: " + folder.getAbsolutePath());
        }
        
        return folder;
    }


    /**
     * Saves a map to the specified file with atomic writing.
     * 
     * @param file  target file
     * @param map   data map
     * @param type  map type token
     * @param <T>   map type
     * @throws IOException if there's an I/O error
     */
    private static <T> void saveMap(File file, T map, Type type) throws IOException
    {
        synchronized (FILE_IO_LOCK)
        {
            // A null map writes nothing and leaves any existing file unchanged.
            if (map == null)
            {
                return;
            }
            
            String json = GSON.toJson(map, type);
            
            // Write to temporary file first, then rename
            File tmpFile = new File(file.getParentFile(), file.getName() + ".tmp");
            // The temporary file sits beside the target so the move stays on one file system,
            // which ATOMIC_MOVE requires. The writer is closed before the move, so the whole text
            // is on disk first.
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmpFile), StandardCharsets.UTF_8))
            {
                writer.write(json);
            }
            
            // Atomic move operation (this may throw IOException, which will be handled by calling code)
            Files.move(tmpFile.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        }
    }
    
    /**
     * Loads a map from the specified file.
     * 
     * @param file  source file
     * @param type  map type token for deserialization
     * @param <T>   map type
     * @return the loaded map, or an empty map if the file doesn't exist or holds no data
     * @throws IOException if there's an I/O error while reading
     */
    private static <T> T loadMap(File file, Type type) throws IOException
    {
        synchronized (FILE_IO_LOCK)
        {
            if (!file.exists())
            {
                // A missing file reads as an empty map, so lookups fall back to their defaults.
                return GSON.fromJson("{}", type);
            }
            
            // Try-with-resources for automatic resource management
            // IOExceptions will propagate to the caller for handling
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
            {
                // Gson returns null for an empty file and throws an unchecked JsonSyntaxException
                // for malformed JSON, which is not an IOException.
                T loadedData = GSON.fromJson(reader, type);
                // Return empty map if data is null
                return loadedData != null ? loadedData : GSON.fromJson("{}", type);
            }
        }
    }
}
