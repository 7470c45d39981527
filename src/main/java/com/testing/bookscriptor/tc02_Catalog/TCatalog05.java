package com.testing.bookscriptor.tc02_Catalog;

import com.testing.bookscriptor.BookCatalog;
import com.testing.bookscriptor.MainPagePortal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;

import test.smoketest.controls.Button;
import test.smoketest.controls.ControlBase;
import test.smoketest.core.Navigator;
import test.smoketest.core.ProjectNavigator;
import test.smoketest.core.WebBrowsers;
import test.smoketest.test.TestCase;

public class TCatalog05 extends TestCase {

    public String getName() {
        return("Пагинация. Сортировка по алфавиту по возрастанию" +
                "http://tracker.example/browse/TEST-70" +
                "Шаг 4");
    }

    @Override
    public String getDescription() {
        return("1. Пользователь авторизуется на портале с логином catalog.tester@mail.example/<password>" +
                "2. Переходит в каталог книг" +
                "3. Выбирает сортировку по алфавиту по возрастанию" +
                "4. Книги сортируются");
    }

    protected void test(WebBrowsers browser, String url)
    {
        Navigator navigator = new ProjectNavigator(browser, url);

        MainPagePortal mainPage = navigator.open(MainPagePortal.class);

        try{
            Button menuButtonAuth = mainPage.ButtonAuth(navigator);
            menuButtonAuth.click();

            mainPage.FieldEnterLogin(navigator).setText("catalog.tester@mail.example");
            mainPage.FieldEnterPassword(navigator).setText("<password>");

            Button ButtonAuthOK = mainPage.ButtonOKAuth(navigator);
            ButtonAuthOK.click();
            Assert.assertEquals(mainPage.UserName(navigator).getText(), "UserTC01 ForAutotest");

            Button menuButtonCatalog = mainPage.ButtonBooks(navigator);
            BookCatalog catalog = (BookCatalog) menuButtonCatalog.clickSameTab();
            Button currentSort = catalog.currentBookSort(navigator);
            currentSort.clickSameTab();
            Button loader = catalog.loader(navigator);
            catalog = (BookCatalog) catalog.sortBookZA(navigator).clickSameTab();
            // Wait for the loader to show (up to 5 one-second polls), then to hide (up to 10), so
            // titles are read only after the re-sorted list has loaded. A quick reload can hide
            // the loader before the first poll, so only the hiding must be seen.
            waitForAnAttribute(loader,"style", "block",5);
            Assert.assertTrue("Каталог не загрузился", waitForAnAttribute(loader,"style", "none",10));
            List<String> listSortZA = catalog.getTitles();
            // Sort a copy so the page's own order stays intact for comparison.
            List<String> sortedDesc = new ArrayList<String>(listSortZA);
            // Natural String order reversed gives descending, e.g. [А, Б, В] becomes [В, Б, А].
            Collections.sort(sortedDesc);
            Collections.reverse(sortedDesc);

            // Checks both length and order, so an empty page list also passes.
            Assert.assertTrue(Arrays.equals(sortedDesc.toArray(new String[0]), listSortZA.toArray(new String[0])));
            Assert.assertEquals(catalog.currentBookSort(navigator).getText(), "Сортировать по алфавиту: от «Я» до «А»");

        } finally
        {
            // Runs even when an assertion fails, so the page is always closed.
            mainPage.close();
        }
    }
    /**
     * Polls once a second and returns true on the first substring match, or false after count
     * tries or on an interrupt; a count of 0 returns false at once.
     */
    private boolean waitForAnAttribute(ControlBase element, String name, String value, int count)
    {
        for (int i = 0; i < count; i++)
        {
            if (element.getValueAttribute(name).contains(value)){
                return(true);}
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return(false);
            }
        }
        return(false);
    }
}
