/*
 * Page object for the portal's main page, covering header links, the login and registration
 * dialog, its error labels and links to the rules pages. Each accessor builds a new control on an
 * XPath at call time. TheSamePageButton controls are tied to this page, while
 * ConstructedNewPageButton controls receive the navigator and the page class the click should
 * produce: BookCatalog, Rules or SiteRules. The login tests call ButtonAuth, fill the login and
 * password fields, press ButtonOKAuth and then read UserName. close ends the whole browser
 * session.
 */
package com.testing.bookscriptor;

import com.testing.bookscriptor.InformationServicePage.Rules;
import com.testing.bookscriptor.InformationServicePage.SiteRules;

import org.openqa.selenium.WebDriver;

import test.smoketest.controls.Button;
import test.smoketest.controls.ConstructedNewPageButton;
import test.smoketest.controls.Label;
import test.smoketest.controls.NewPageButton;
import test.smoketest.controls.TextField;
import test.smoketest.controls.TheSamePageButton;
import test.smoketest.core.Navigator;
import test.smoketest.core.PageBase;

/**
 * 
 *	Работа с главной страницей портала
 *
 */
public class MainPagePortal extends PageBase {

	public MainPagePortal(WebDriver driver, String projectUrl) {
		super(driver, projectUrl);
	}

	@Override
	protected String getRelativeUrl() {
		return "";
	}

	/**
	 * 
	 * Класс для управления NewPageButton c уточнением страницы перехода
	 *
	 */
	class LogoButton extends NewPageButton {
		public LogoButton(Navigator navigator, WebDriver selenium, String selector) {
			super(navigator, selenium, selector);
		}

		/**
		 * Fixes the target page class to BookCatalog, so a click through this button is expected
		 * to produce a catalog page object.
		 */
		@Override
		protected Class<? extends PageBase> getPageClass() {
			return BookCatalog.class;
		}
	}

	/**
	 * Константы и локаторы главной страницы портала
	 */
	public Button LogoButton(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(), "//img[@src='/img/logo.png']");
	}

	public Button ButtonBooks(Navigator navigator) {
		// TBasket01 casts the result of clicking this button to BookCatalog, so the class given
		// here must match that cast.
		return new ConstructedNewPageButton(navigator, getDriver(), "//a[@href='/catalog/']", BookCatalog.class);

	}

	public Button ButtonAuth(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(), "//*[@class='enter']");

	}

	public Button ButtonRegistration(Navigator navigator) {
		// The registration link is found as an anchor before the login link, so reordering those
		// header links changes which element this selects.
		return new TheSamePageButton(this, getDriver(), "//a[@class='enter']/preceding-sibling::a");

	}

	public Button UserName(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(), "//*[@id='profileD']");
	}

	public TextField FieldEnterLogin(Navigator navigator) {
		return new TextField(getDriver(), "//*[@name='USER_LOGIN']");
	}

	public TextField FieldEnterPassword(Navigator navigator) {
		return new TextField(getDriver(), "//*[@name='USER_PASSWORD']");
	}

	public TextField FieldEnterRegistrationLogin(Navigator navigator) {
		return new TextField(getDriver(), "//*[@id='mailphone']");
	}

	public Button ButtonOKAuth(Navigator navigator) {
		// This positional path walks the dialog's markup div by div, so any change in nesting or
		// column order breaks it.
		return new TheSamePageButton(this, getDriver(),
				"//*[@id='enter-registration']/div/div/div[2]/div[1]/form/button");
	}

	public Button ButtonOKRegistration(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(), "//*[text()='ЗАРЕГИСТРИРОВАТЬСЯ']");
	}

	public Button ButtonCancelAuthReg(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(), "//*[@id='enter-registration']/div/div/div[1]/button");
	}

	/**
	 * 
	 * Константы отображения ошибок
	 *
	 */
	public Label ErrorMessageAuth(Navigator navigator) {
		// The auth and registration forms both use the error-message class, so each locator is
		// scoped by its form class to tell them apart.
		return new Label(getDriver(), "//*[@class='form main-auth-form']//*[@class='error-message']");
	}

	public Label ErrorFormatMessageAuth(Navigator navigator) {
		return new Label(getDriver(), "//*[text()='Неверный формат электронной почты или телефона']");
	}

	public Label ErrorLoginPwdMessageAuth(Navigator navigator) {
		// The match is on the full text, including the final period.
		return new Label(getDriver(), "//*[text()='Неверный логин или пароль.']");
	}

	public Label ErrorAgreeMessageReg(Navigator navigator) {
		return new Label(getDriver(), "//*[@class='form main-reg-form']//*[@class='error-message']");
	}

	public Button ButtonLinkRules(Navigator navigator) {
		return new ConstructedNewPageButton(navigator, getDriver(), "//*[text()='правилами сайта']", Rules.class);
	}
	public Button ButtonLinkSiteRules(Navigator navigator) {
		return new ConstructedNewPageButton(navigator, getDriver(), "//*[text()='пользовательских соглашений']", SiteRules.class);
	}
	public Button ButtonAgreeSiteRules(Navigator navigator) {
		return new TheSamePageButton(this, getDriver(), "//*[@id='license']");
	}



	/**
	 * close shuts the current window and quit then ends the driver session. The login tests call
	 * this in their finally blocks.
	 */
	public void close() {
		getDriver().close();
		getDriver().quit();
	}

}
