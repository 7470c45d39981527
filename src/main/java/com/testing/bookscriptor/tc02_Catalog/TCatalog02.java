/*
 * Logs into the portal, opens the book catalog, jumps to the last page and then back to page one,
 * checking the titles at each stop. Page one's titles are captured before leaving so the round
 * trip can be compared. The last page must differ from them, and page one after returning must
 * match them exactly. Before each title read, the test waits for the target page button to carry
 * the current class. The portal page is closed in the finally block even when an assertion fails.
 */
package com.testing.bookscriptor.tc02_Catalog;

import com.testing.bookscriptor.BookCatalog;
import com.testing.bookscriptor.MainPagePortal;

import java.util.List;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TCatalog02 extends TestCase {

    @Override
    public String getName() {
        return "Пагинация. Переход на последнюю/первую страницу каталога" +
                "http://jira.example/browse/TEST-70" +
                "Шаг 2";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь авторизуется на портале с логином catalog.tester@mail.example/<password>" +
                "2. Переходит в каталог книг" +
                "3. Переходит на последнюю страницу каталога. Проверка - поменялось содержание страницы" +
                "4. Переходит на первую страницу каталога. Проверка - поменялось содержание страницы";
    }

    @Override
    protected void test(WebBrowsers browser, String url) {
        Navigator navigator = new ProjectNavigator(browser, url);
        MainPagePortal mainPage = navigator.open(MainPagePortal.class);
        try {
            //Авторизация
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();
            mainPage.FieldEnterLogin(navigator).setText("catalog.tester@mail.example");
            mainPage.FieldEnterPassword(navigator).setText("<password>");
            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");
            //Переходим в раздел книги
            Button menuButtonCatalog = mainPage.ButtonBooks(navigator);
            BookCatalog catalog = (BookCatalog) menuButtonCatalog.clickSameTab();

            //Переход на последнюю страницу каталога
            List<String> listTitlePage1 = catalog.getTitles();
            // Kept as the wait target, while the click itself goes through a fresh lookup of the
            // same control on the next line.
            Button buttonlast = catalog.buttonLastPage(navigator);
            catalog = (BookCatalog) catalog.buttonLastPage(navigator).clickSameTab();

            //Ожидаем когда нужная страница загрузится
            navigator.waitForAnAttribute(buttonlast, "class", "current", 5);

            //Проверка того, что страница поменяла содержимое
            List<String> listTitlePageLast = catalog.getTitles();
            // A catalog whose last page is page one would show identical titles and fail here.
            Assert.assertNotEquals(listTitlePage1, listTitlePageLast);

            //Возвращение на первую страницу каталога
            Button buttonNP1 = catalog.buttonNumPage(navigator, 1);
            catalog = (BookCatalog) catalog.buttonNumPage(navigator, 1).clickSameTab();

            //Ожидаем когда нужная страница загрузится
            navigator.waitForAnAttribute(buttonNP1, "class", "current", 5);

            List<String> newlistTitlePage1 = catalog.getTitles();
            // This is equality rather than inequality: returning to page one must reproduce the
            // original titles in the same order.
            Assert.assertEquals(listTitlePage1, newlistTitlePage1);

        } finally {
            mainPage.close();
        }
    }
}
