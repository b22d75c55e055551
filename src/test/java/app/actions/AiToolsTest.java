package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.oblanex.ai.ai.ui.AiFlowActivity;
import com.oblanex.ai.ai.ui.AiGenerateActivity;
import com.oblanex.ai.ai.ui.AiToolActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AI tools: a tool card opens its flow screen; the voice-clone flow records each sample, then creates the voice. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AiToolsTest {

    private static void collect(View view, String text, List<TextView> out) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, out);
            }
        }
    }

    private static List<TextView> find(android.app.Activity activity, String text) {
        List<TextView> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), text, out);
        return out;
    }

    @Test
    public void toolCardOpensFlowScreenWithItsKey() {
        AiToolActivity tools = Robolectric.buildActivity(AiToolActivity.class).setup().get();
        TextView name = find(tools, "会  会议助理").get(0);
        ((View) name.getParent()).performClick();
        Intent started = shadowOf(tools).getNextStartedActivity();
        assertEquals(AiFlowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("meeting", started.getStringExtra("tool_key"));
    }

    @Test
    public void voiceCloneRecordsEachSampleThenCreatesTheVoice() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AiFlowActivity.class).putExtra("tool_key", "voiceClone");
        AiFlowActivity flow = Robolectric.buildActivity(AiFlowActivity.class, intent).setup().get();
        assertFalse(find(flow, "创建音色").get(0).isEnabled());
        int samples = flow.stepDone.length;
        for (int i = 0; i < samples; i++) {
            TextView button = find(flow, "采集").get(0);
            button.performClick();
            assertEquals("采集中…", button.getText().toString());
            // each sample completes one second later and the page is rebuilt
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        for (boolean done : flow.stepDone) {
            assertTrue(done);
        }
        assertEquals(samples, find(flow, "已采集").size());
        TextView create = find(flow, "创建音色").get(0);
        assertTrue(create.isEnabled());
        create.performClick();
        assertNotNull(find(flow, "音色「我的声音」已创建").get(0));
    }

    @Test
    public void generateWritesTheTextInTheChosenToneAndCopiesIt() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AiGenerateActivity.class).putExtra("tool_key", "forms");
        AiGenerateActivity generate = Robolectric.buildActivity(AiGenerateActivity.class, intent).setup().get();
        assertEquals(View.GONE, generate.binding.resultPanel.getVisibility());
        generate.binding.topicInput.setText("  年假  ");
        generate.binding.toneRow.getChildAt(2).performClick();
        assertEquals(2, generate.selectedIndex);
        generate.binding.generateButton.performClick();
        String text = generate.binding.resultText.getText().toString();
        assertTrue(text, text.startsWith("尊敬的领导：\n\n兹有关于「年假」的申请，特向您提出。正式 说明如下"));
        assertEquals(View.VISIBLE, generate.binding.resultPanel.getVisibility());
        generate.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) generate.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void meetingTranscribesThenBuildsTheMinutes() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AiFlowActivity.class).putExtra("tool_key", "meeting");
        AiFlowActivity flow = Robolectric.buildActivity(AiFlowActivity.class, intent).setup().get();
        TextView status = find(flow, "开始录音").get(0);
        status.performClick();
        assertEquals("转写中…", status.getText().toString());
        assertFalse(status.isEnabled());
        // three segments at 500 ms steps, then the button turns into "generate minutes" 400 ms after the last
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals("生成纪要", status.getText().toString());
        assertTrue(status.isEnabled());
        assertEquals(1, find(flow, "张三：联调整体按计划推进。\n李四：睡眠周视图还需两天收尾。\n王五：AI 工具流程 demo 周四给出。").size());
        status.performClick();
        assertEquals("纪要已生成", status.getText().toString());
        // the page title (the tool's name) and the minutes heading
        assertEquals(1, find(flow, "会议助理").size());
        assertEquals(1, find(flow, "会议纪要").size());
        assertEquals(1, find(flow, "• 组织上线前回归 — 张三 · 下周一").size());
    }
}
