package com.obrivex.www.taiji.jobs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.NewsViewActivity;
import com.obrivex.www.taiji.presenter.activity.WriteNewsActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import server.Rec;
import server.State;

/** An administrator's articles: the editor's checks, editing one and deleting it. */
public class ArticleTest extends ServerTest {

    @Test
    public void anArticleNeedsATitle() throws Exception {
        MainActivity main = Drive.start(10000L, "admin123");
        main.findViewById(R.id.bt_add).performClick();
        Drive.click(Drive.topWindow(), "发送资讯");
        Activity write = Drive.next(main);
        assertEquals(WriteNewsActivity.class, write.getClass());
        write.findViewById(R.id.tv_title_right).performClick();
        Drive.toast("为你的文章起一个标题吧");
    }

    @Test
    public void editAndDeleteMyArticle() throws Exception {
        String id = server.state.newId();
        server.state.insert("news", Rec.of("newsId", id, "tjd", "10000", "title", "Summer camp " + id,
                "source", "Association", "type", "新闻头条", "cover", "http://image.media.example/news/camp.jpg",
                "push", 0L, "re", "0", "gameId", "", "createTime", State.now(), "contents",
                Arrays.asList(Rec.of("content", "Camp opens in July.", "imageUrl", "#NBSP", "videoUrl", "#NBSP"))));
        MainActivity main = Drive.start(10000L, "admin123");
        main.findViewById(R.id.bt_search).performClick();
        Activity search = Drive.next(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("Summer camp " + id);
        search.findViewById(R.id.tv_search).performClick();
        Drive.waitFor(search.findViewById(R.id.recycle_view), "Summer camp " + id);
        Drive.clickRow(search.findViewById(R.id.recycle_view), 0);
        Activity news = Drive.next(search);
        Drive.waitFor(news, "Camp opens in July.");

        shadowOf(news).clickMenuItem(R.id.edit_news);
        Activity write = Drive.next(news);
        Drive.waitFor(write, "Camp opens in July.");
        Drive.click(write.findViewById(R.id.rb_push));
        write.findViewById(R.id.tv_title_right).performClick();
        Activity preview = Drive.next(write);
        assertEquals(NewsViewActivity.class, preview.getClass());
        preview.findViewById(R.id.tv_title_right).performClick();
        Drive.confirm(preview);
        Rec saved = server.state.find("news", "newsId", id);
        Waits.until(() -> saved.l("push") == 1);
        assertEquals("Camp opens in July.", ((Rec) saved.list("contents").get(0)).s("content"));

        shadowOf(news).clickMenuItem(R.id.delete_news);
        Drive.confirm(news);
        Waits.until(() -> server.state.find("news", "newsId", id) == null);
        assertNull(server.state.find("news", "newsId", id));
    }
}
