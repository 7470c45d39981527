/*
 * Drives the book catalog and the logo link through page objects in a browser on the site
 * StandInSite starts. The price orders are checked against a first page computed from
 * stubs/books.txt. sortedBy opens the sort dropdown, picks an order and waits for the loader to
 * hide. It then pairs the shown titles with their authors, so each book must keep its own author.
 */
package com.testing.bookscriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;

import test.smoketest.controls.Button;

/**
 * The page-object calls that no case makes.
 */
public class PageObjectsTest extends BrowserTest {

	/** The first catalog page of the stand-in's books in the given order, as "title/author". */
	private static List<String> firstPage(Comparator<String[]> order) throws Exception {
		// Lines starting with '#' are skipped, and each line is split on ';' into title, author
		// and price. After sorting, only the first ten are kept, the number of books one catalog
		// page shows.
		return Files.readAllLines(Path.of("stubs", "books.txt")).stream().filter(l -> !l.startsWith("#"))
				.map(l -> l.split(";")).sorted(order).limit(10).map(b -> b[0] + "/" + b[1]).collect(Collectors.toList());
	}

	/**
	 * The loader is looked up before the order changes. Picking a sort reloads the area in place
	 * and does not leave the page, so Button.click returns at once. The wait polls the loader's
	 * style once a second, up to 10 times, until it contains "none", so the lists are read only
	 * after the reload.
	 */
	private List<String> sortedBy(BookCatalog catalog, Button sort) {
		Button loader = catalog.loader(navigator);
		catalog.currentBookSort(navigator).click();
		sort.click();
		navigator.waitForAnAttribute(loader, "style", "none", 10);
		List<String> authors = catalog.getAuthorNames();
		List<String> titles = catalog.getTitles();
		// Pairs the i-th title with the i-th author, in the same "title/author" form firstPage
		// builds.
		return IntStream.range(0, titles.size()).mapToObj(i -> titles.get(i) + "/" + authors.get(i)).collect(Collectors.toList());
	}

	@Test
	public void priceSortsOrderTheBooksByPriceWithTheirAuthors() throws Exception {
		MainPagePortal mainPage = navigator.open(MainPagePortal.class);
		BookCatalog catalog = (BookCatalog) mainPage.ButtonBooks(navigator).click();
		// Prices are compared as integers, so 90 sorts before 100, and reversed() gives the
		// descending order.
		Comparator<String[]> byPrice = Comparator.comparingInt(b -> Integer.parseInt(b[2]));
		assertEquals(firstPage(byPrice), sortedBy(catalog, catalog.sortBookPriceASC(navigator)));
		// Read after the ascending sort, so the dropdown label must name the order now shown.
		assertEquals("Сортировать по цене: по возрастанию", catalog.currentBookSort(navigator).getText());
		assertEquals(firstPage(byPrice.reversed()), sortedBy(catalog, catalog.sortBookPriceDESC(navigator)));
	}

	@Test
	public void logoLeadsBackToTheMainPage() {
		MainPagePortal mainPage = navigator.open(MainPagePortal.class);
		mainPage.ButtonBooks(navigator).click();
		// assertSame requires the logo click to return the very mainPage object, not a new one.
		// The URL and the visible sign-in button then show that the browser really reached the
		// main page.
		assertSame(mainPage, mainPage.LogoButton(navigator).click());
		assertEquals(site.getUrl(), navigator.getDriver().getCurrentUrl());
		assertTrue(mainPage.ButtonAuth(navigator).isVisible());
	}
}
