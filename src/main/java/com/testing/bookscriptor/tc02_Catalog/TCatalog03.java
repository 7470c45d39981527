/*
 * Logs into the portal, opens the book catalog, steps forward with the right-arrow control and
 * back with the left-arrow control, and checks that the titles change each time. The arrows carry
 * no page number, so the numbered buttons for pages two and one are fetched as wait targets. They
 * are polled for the current class before the titles are read. The portal page is closed in the
 * finally block whatever the outcome.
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

public class TCatalog03 extends TestCase {

    @Override
    public String getName() {
        return "Пагинация. Переход на следующую/предыдущую страницу каталога" +
                "http://jira.example/browse/TEST-70" +
                "Шаг 3";
    }

    @Override
    public String getDescription() {
        return "1. Пользователь авторизуется на портале с логином catalog.tester@mail.example/<password>" +
                "2. Переходит в каталог книг" +
                "3. Переходит на следующую(вторую) страницу каталога. Проверка - поменялось содержание страницы" +
                "4. Переходит на предыдущую (первую) страницу каталога. Проверка - поменялось содержание страницы";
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

            //Переход на вторую по порядку страницу каталога
            List<String> listTitlePage1 = catalog.getTitles();
            // Looked up while page one is shown, because the right arrow from page one is expected
            // to land on page two.
            Button button2 = catalog.buttonNumPage(navigator, 2);
            catalog = (BookCatalog) catalog.buttonRightPage(navigator).clickSameTab();

            //Ожидаем когда нужная страница загрузится
            navigator.waitForAnAttribute(button2, "class", "current", 5);

            //Проверка того, что страница поменяла содержимое
            List<String> listTitlePageRight = catalog.getTitles();
            Assert.assertNotEquals(listTitlePage1, listTitlePageRight);

            //Возвращение на первую страницу каталога
            Button buttonNP1 = catalog.buttonNumPage(navigator, 1);
            // Page one's number button is fetched while page two is shown, and then the left arrow
            // is clicked.
            catalog = (BookCatalog) catalog.buttonLeftPage(navigator).clickSameTab();

            //Ожидаем когда нужная страница загрузится
            navigator.waitForAnAttribute(buttonNP1, "class", "current", 5);

            List<String> ListTitlePageLeft = catalog.getTitles();
            // Compared with the page-two titles, not with the titles first read on page one, so
            // this checks only that the content changed, not that page one was restored.
            Assert.assertNotEquals(ListTitlePageLeft, listTitlePageRight);

        } finally {
            mainPage.close();
        }
    }
}
