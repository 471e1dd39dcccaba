/*
 * Persists serialized events as ";"-terminated records in a main file and a ".t" temp file in the
 * app's files directory, with a running count across both. add appends to the main file. flushTemp
 * moves records from the front of the main file into the temp file to form a batch, and
 * discardTemp empties the temp file once that batch has been handled. The count drives isEmpty and
 * isFull, and isFull uses a threshold of 100.
 */
package app.openinstall;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCacheFile {

    private final File eventFile;
    private final File tempFile;
    private int eventCount;

    public EventCacheFile(Context context, String fileName) {
        this.eventFile = new File(context.getFilesDir(), fileName);
        this.tempFile = new File(context.getFilesDir(), fileName + ".t");
        // Counting both files includes records left over from an earlier run.
        eventCount = countEvents(eventFile) + countEvents(tempFile);
    }

    /**
     * Counts ";" separators, one per record, so content without a separator counts as zero.
     */
    private int countEvents(File file) {
        int count = 0;
        String contents = FileUtils.readFile(file);
        int offset = 0;
        while ((offset = contents.indexOf(";", offset)) != -1) {
            offset += 1;
            count++;
        }
        return count;
    }

    /**
     * Returns the index just past the count-th ";", or just past the last one if there are fewer.
     * For "a;b;c;" and count 2 it returns 4; for content with no ";" it returns 0, and a count of
     * 0 or less still stops after the first ";".
     */
    private int findOffset(String content, int count) {
        int counter = 0, offset = 0, newOffset;
        while ((newOffset = content.indexOf(";", offset)) != -1) {
            offset = newOffset + 1;
            counter++;
            if (counter >= count) {
                break;
            }
        }
        return offset;
    }

    private void appendEvents(String event) {
        FileUtils.writeFile(eventFile, event, true);
        long length = eventFile.length();
    }

    /**
     * Fields are written comma-separated in the order name, timestamp, duration, then attributes
     * as a JSON object passed through StringCipher.encode. Null or empty fields are left out
     * entirely, so positions are not fixed. The last comma becomes ";", and an event with no
     * fields yields an empty string.
     */
    private String serialize(TrackedEvent event) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(event.getName())) {
            builder.append(event.getName()).append(",");
        }
        if (event.getTimestamp() != null) {
            builder.append(event.getTimestamp()).append(",");
        }
        if (event.getDuration() != null) {
            builder.append(event.getDuration()).append(",");
        }
        if (event.getAttributes() != null && event.getAttributes().size() > 0) {
            // A JSONException drops only the attributes; the other fields are still written.
            try {
                JSONObject extra = new JSONObject();
                for (Map.Entry<String, String> entry : event.getAttributes().entrySet()) {
                    extra.put(entry.getKey(), entry.getValue());
                }
                builder.append(StringCipher.encode(extra.toString())).append(",");
            } catch (JSONException ignored) {

            }
        }
        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
            builder.append(";");
        }
        String eventString = builder.toString();
        int length = eventString.getBytes(Charsets.UTF_8).length;
        return eventString;
    }

    public void add(TrackedEvent event) {
        appendEvents(serialize(event));
        eventCount++;
    }

    public boolean isEmpty() {
        return eventCount <= 0;
    }

    public boolean isFull() {
        return eventCount >= 100;
    }

    public void discardTemp() {
        int discardCount = countEvents(tempFile);
        FileUtils.writeFile(tempFile, "", false);
        eventCount -= discardCount;
    }

    public void clear() {
        eventFile.delete();
        tempFile.delete();
        eventCount = 0;
    }

    public String flushTemp() {
        int tempCount = countEvents(tempFile);
        String tempContent = FileUtils.readFile(tempFile);
        // A temp file holding more than 50 records is returned as it is. Otherwise it is topped up
        // from the main file to 100 records. Example: with 30 in temp and 120 in main, the first
        // 70 main records move across and 50 stay in main. The count is unchanged because records
        // only change file.
        if (tempCount > 50) {
            return tempContent;
        }
        String events = FileUtils.readFile(eventFile);
        // If the main file holds fewer records than needed, findOffset points past its last ";"
        // and all of them move.
        int newOffset = findOffset(events, 100 - tempCount);
        tempContent += events.substring(0, newOffset);
        FileUtils.writeFile(tempFile, tempContent, false);
        FileUtils.writeFile(eventFile, events.substring(newOffset), false);
        return tempContent;
    }

}
