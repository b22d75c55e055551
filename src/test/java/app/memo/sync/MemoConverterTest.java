package app.memo.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.memo.model.MemoRecord;

import com.google.gson.Gson;

import org.junit.Test;

/** A pulled record (server JSON through Gson) becomes a local memo. */
public class MemoConverterTest {
    @Test
    public void buildsAMemoFromAPulledRecord() {
        String json = "{\"id\":\"m1\",\"title\":\"Standup\",\"title_from_ai\":true,\"created_at\":1700,"
                + "\"duration_sec\":42,\"purpose\":\"meeting\",\"todos\":[{\"text\":\"ship\",\"done\":false}],"
                + "\"deleted\":false,\"updated_at\":99}";
        RemoteRecord remote = new Gson().fromJson(json, RemoteRecord.class);
        MemoRecord memo = MemoConverter.buildMemo(remote, "user:1", null);
        assertEquals("m1", memo.getId());
        assertEquals("Standup", memo.getTitle());
        assertEquals("phone", memo.getSource());
        assertEquals(42, memo.getDurationSec());
        assertEquals("meeting", memo.getPurpose());
        assertEquals(1, memo.getTodos().size());
        assertEquals("user:1", memo.getOwnerScope());
        assertNull(MemoConverter.buildMemo(new Gson().fromJson("{\"title\":\"x\"}", RemoteRecord.class), "user:1", null));
    }
}
