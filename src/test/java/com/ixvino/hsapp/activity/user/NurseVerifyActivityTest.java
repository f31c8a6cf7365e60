/*
 * Walks nurse verification, whose three steps are fragments shown one at a time, from a saved
 * session through to the review tip screen. start() goes through the app start and waits until
 * routing ends on either verification or the tip screen. shownStep finds the first visible
 * BaseFragment, so every lookup follows whichever step is current; type(), text() and next() all
 * go through it. pick() opens a wheel and sets its value, and photo() opens the picture picker and
 * waits for the upload to finish. The tests cover a full application, the missing-field messages
 * of step one, and resubmitting a rejected application.
 */
package com.ixvino.hsapp.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvino.hsapp.AppTest;
import com.ixvino.hsapp.R;
import com.ixvino.hsapp.TestApp;
import com.ixvino.hsapp.activity.TipActivity;
import com.ixvino.hsapp.base.BaseFragment;
import com.ixvino.hsapp.fragment.MineFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NurseVerifyActivityTest extends AppTest {

    private static void start(String mobile) {
        TestApp.saveSession(mobile, PASSWORD);
        TestApp.launchApp();
        TestApp.advance(2500);
        // Which screen comes up depends on the account's application state, so either one ends the
        // wait.
        TestApp.waitFor("the verification or tip screen",
                () -> TestApp.top() instanceof NurseVerifyActivity || TestApp.top() instanceof TipActivity);
    }

    /** The step that shows now. */
    private static BaseFragment shownStep() {
        // Hidden steps stay in the fragment manager, so visibility rather than presence picks the
        // current one.
        for (Fragment f : TestApp.top(NurseVerifyActivity.class).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f instanceof BaseFragment) {
                return (BaseFragment) f;
            }
        }
        // Throwing here makes a missing step fail at the lookup rather than as a null view later.
        throw new AssertionError("no step shows");
    }

    private static View step() {
        return shownStep().getView();
    }

    private static void type(int id, String text) {
        ((EditText) step().findViewById(id)).setText(text);
    }

    private static String text(int id) {
        return ((TextView) step().findViewById(id)).getText().toString();
    }

    private static void next() {
        step().findViewById(R.id.next).performClick();
        // Settling lets the click's handlers, and any step switch they cause, run before the next
        // lookup.
        TestApp.settle();
    }

    private static void pick(int layout, int index) {
        step().findViewById(layout).performClick();
        TestApp.settle();
        // find walks the top activity's view tree depth-first and returns the first NumberPicker
        // it meets.
        NumberPicker wheel = find(TestApp.top().getWindow().getDecorView(), NumberPicker.class);
        // The index selects the wheel entry: index 0 gives the first option and index 2 the third.
        wheel.setValue(index);
        TestApp.clickText("确定");
    }

    /**
     * Returns the view itself when it matches, otherwise the first match among its children in
     * order, or null; the loop is skipped for a leaf because only a ViewGroup has children.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void photo(int layout, boolean camera) {
        BaseFragment fragment = shownStep();
        // The layout's second child is the image that shows the chosen photo; it is captured
        // before the click so its URL can be watched afterwards.
        ImageView shown = (ImageView) ((ViewGroup) step().findViewById(layout)).getChildAt(1);
        step().findViewById(layout).performClick();
        TestApp.settle();
        TestApp.clickText(camera ? "拍照" : "从相册选择");
        UserInfoActivityTest.answerPicker(camera);
        // The upload is done when the step's progress display has closed and the image shows a URL
        // other than the old record photo, which a rejected application preloads.
        TestApp.waitFor("the uploaded photo", () -> !fragment.progressHud.isShowing()
                && MineFragmentTest.shownUrl(shown) != null && !MineFragmentTest.shownUrl(shown).endsWith("record-1.png"));
    }

    private static void assertToast(String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appliesThroughTheThreeStepsAndShowsTheReviewPage() {
        start(NEW_NURSE);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("护士认证"));

        step().findViewById(R.id.hospitalLayout).performClick();
        TestApp.settle();
        SelectHospitalActivity hospitals = TestApp.top(SelectHospitalActivity.class);
        TestApp.waitFor("the hospital list", () -> TestApp.screenText().contains("树兰医院"));
        // Hospitals are grouped under letter headers, which appear in the joined screen text.
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("A | 安吉路社区卫生服务中心 | H | 杭州市第一人民医院"));
        SearchView search = hospitals.findViewById(R.id.searchview);
        View overlay = hospitals.findViewById(R.id.recy);
        // Search matches both names and pinyin: a nonsense query shows the no-result text, a
        // pinyin query lists two matches in the overlay, and a Chinese fragment narrows the list
        // to one.
        search.setQuery("zzz", false);
        TestApp.waitFor("no hit", () -> TestApp.texts(hospitals.findViewById(R.id.tv_no_result)).equals("没有找到相关医院"));
        search.setQuery("zhejiang", false);
        TestApp.waitFor("the pinyin hits", () -> TestApp.texts(overlay).equals("浙江省人民医院 | 浙江省中医院"));
        search.setQuery("中医", false);
        TestApp.waitFor("the name hit", () -> TestApp.texts(overlay).equals("浙江省中医院"));
        ((View) TestApp.findText(overlay, "浙江省中医院").getParent()).performClick();
        TestApp.settle();
        TestApp.top(NurseVerifyActivity.class);
        assertEquals("浙江省中医院", text(R.id.hospitalName));

        // Index 0 on the duties wheel and index 2 on the titles wheel give the values asserted
        // below.
        pick(R.id.zhiwuLayout, 0);
        pick(R.id.zhichengLayout, 2);
        assertEquals("护士长", text(R.id.zhiwu));
        assertEquals("主管护师", text(R.id.zhicheng));
        type(R.id.keshi, "内科");
        type(R.id.desc, "老年护理八年。");
        next();

        type(R.id.name, "王芳");
        type(R.id.sfz, "330106199201012345");
        // Photos alternate between gallery and camera to cover both picker paths, and each must
        // finish uploading before the next starts.
        photo(R.id.zhiyezhaoLayout, false);
        photo(R.id.renmianLayout, true);
        photo(R.id.guohuiLayout, false);
        next();

        type(R.id.zyzNo, "202233010099999");
        photo(R.id.zyzLayout, true);
        next();

        TestApp.waitForScreen(TipActivity.class);
        assertTrue(TestApp.screenText(), TestApp.screenText().contains("审核中"));
        JsonObject apply = server.account(NEW_NURSE).getAsJsonObject("apply");
        // The chosen hospital and its branch are stored as numbers alongside the typed fields.
        assertEquals(7, apply.get("hospitalId").getAsLong());
        assertEquals(701, apply.get("branch_id").getAsLong());
        assertEquals("护士长|主管护师|内科|老年护理八年。|王芳|330106199201012345|202233010099999",
                String.join("|", apply.get("duties").getAsString(), apply.get("title").getAsString(),
                        apply.get("department").getAsString(), apply.get("profile").getAsString(), apply.get("name").getAsString(),
                        apply.get("idNumber").getAsString(), apply.get("licenceNumber").getAsString()));
        // A set of the four URLs proves each photo went to its own file, and each file must exist
        // on the server.
        java.util.Set<String> photos = new java.util.HashSet<>();
        for (String key : new String[]{"jobPic", "frontPic", "backPic", "licencePic"}) {
            String url = apply.get(key).getAsString();
            assertNotNull(key, server.file(url.substring(url.lastIndexOf('/') + 1)));
            photos.add(url);
        }
        assertEquals(4, photos.size());
    }

    @Test
    public void stepOneNamesTheFirstMissingField() {
        start(NEW_NURSE);
        // Each next() stops at the first empty field of step one, in the order hospital,
        // department, duties, title, profile.
        next();
        assertToast("请选择医院");

        step().findViewById(R.id.hospitalLayout).performClick();
        TestApp.settle();
        TestApp.waitFor("the hospital list", () -> TestApp.screenText().contains("树兰医院"));
        TestApp.clickText("树兰医院");
        assertEquals("树兰医院", text(R.id.hospitalName));
        next();
        assertToast("请输入科室");
        type(R.id.keshi, "外科");
        next();
        assertToast("请选择职务");
        pick(R.id.zhiwuLayout, 2);
        next();
        assertToast("请选择职称");
        pick(R.id.zhichengLayout, 0);
        next();
        assertToast("请输入个人简介");
        // The third entry on the duties wheel is the "other" option.
        assertEquals("其他", text(R.id.zhiwu));
    }

    @Test
    public void modifyingARejectedApplicationResubmitsTheSameHospitalAndBranch() {
        // The rejected account opens the tip screen with the rejection reason, and its modify
        // button reopens verification.
        start("13800000003");
        TestApp.waitFor("the rejection", () -> TestApp.screenText().contains("执业证书照片不清晰"));
        TestApp.clickText("修改信息");
        TestApp.top(NurseVerifyActivity.class);
        // The form comes back filled from the stored application, step by step.
        assertEquals("树兰医院|护士|护师|外科|外科护理五年。", String.join("|", text(R.id.hospitalName), text(R.id.zhiwu),
                text(R.id.zhicheng), text(R.id.keshi), text(R.id.desc)));
        next();
        assertEquals("周敏|330105199605204426", text(R.id.name) + "|" + text(R.id.sfz));
        ImageView jobPic = step().findViewById(R.id.zhiyezhao);
        // The old photo loads from the server's files path.
        TestApp.waitFor("the old photo", () -> (server.baseUrl() + "files/record-1.png").equals(MineFragmentTest.shownUrl(jobPic)));
        next();
        assertEquals("202133010067890", text(R.id.zyzNo));
        // Only the licence photo is replaced; the other fields go back as they were loaded.
        photo(R.id.zyzLayout, false);
        next();

        TestApp.waitForScreen(TipActivity.class);
        JsonObject apply = server.account("13800000003").getAsJsonObject("apply");
        // The resubmission keeps the original hospital and branch, and the stored apply state
        // becomes 1.
        assertEquals(3, apply.get("hospitalId").getAsLong());
        assertEquals(301, apply.get("branch_id").getAsLong());
        assertEquals(1, apply.get("applyState").getAsInt());
    }
}
