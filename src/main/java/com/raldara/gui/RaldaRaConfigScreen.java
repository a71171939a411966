/*
 * Builds a two-column settings screen: the left column holds one button that, once clicked, turns
 * the next key press or mouse click into the new binding for the virtual right-click key owned by
 * RaldaRaClient, and the right column shows wrapped, scrollable help text. method_25426 places the
 * button and calls updateDescriptionLayout, which fills the panel geometry, wrapped lines and
 * scroll limit that rendering, wheel handling and keyboard scrolling all read. The
 * listeningForBind flag decides whether key and mouse input is captured for rebinding or handled
 * normally, and each change to it refreshes the button label. Closing reopens the parent screen.
 */
package com.raldara.gui;

import com.raldara.RaldaRaClient;
import com.raldara.mixin.ClickAccessor;
import com.raldara.mixin.KeyInputAccessor;
import com.raldara.mixin.MouseInputAccessor;

import java.util.List;

import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

import org.lwjgl.glfw.GLFW;

/**
 * Two-column configuration screen with one rebinding control and a read-only documentation panel.
 */
public final class RaldaRaConfigScreen extends class_437 {
	/**
	 * Colours are packed ARGB ints; each TOP and BOTTOM pair gives the two stops of a vertical
	 * gradient.
	 */
	private static final int BG_TOP = 0xB1140626;
	private static final int BG_BOTTOM = 0xB10E031E;
	private static final int PANEL_TOP = 0xA82A0F4B;
	private static final int PANEL_BOTTOM = 0xA81A0833;
	private static final int PANEL_BORDER = 0xFFB56BFF;
	private static final int TITLE_COLOR = 0xFFF3E1FF;
	private static final int TEXT_COLOR = 0xFFE3CCFF;

	private final class_437 parent;

	private class_4185 keybindButton;
	/**
	 * While true, the next key or mouse button becomes the binding instead of doing its usual job;
	 * the button's click handler sets it and one capture clears it.
	 */
	private boolean listeningForBind;

	/**
	 * These are recomputed together by updateDescriptionLayout and stay zero or empty until it
	 * runs; descriptionScroll is a pixel offset kept within 0 to maxDescriptionScroll.
	 */
	private int descriptionPanelX;
	private int descriptionPanelY;
	private int descriptionPanelWidth;
	private int descriptionPanelHeight;
	private List<class_5481> descriptionLines = List.of();
	private int descriptionScroll;
	private int maxDescriptionScroll;

	public RaldaRaConfigScreen(class_437 parent) {
		super(class_2561.method_43471("kbp.config.title"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		// The left column spans from x 20 to 20 px short of the centre; for a 400-wide screen that
		// is 160 px, so the button is max(140, min(280, 132)) = 140 wide at x 30.
		int leftPanelX = 20;
		int leftPanelRight = this.field_22789 / 2 - 20;
		int leftPanelWidth = leftPanelRight - leftPanelX;
		int buttonWidth = Math.max(140, Math.min(280, leftPanelWidth - 28));
		int buttonX = leftPanelX + (leftPanelWidth - buttonWidth) / 2;
		int buttonY = this.field_22790 / 2 - 10;
		this.keybindButton = class_4185.method_46430(getKeybindButtonText(), button -> this.startListeningForBind())
			.method_46434(buttonX, buttonY, buttonWidth, 20)
			.method_46431();
		method_71536(1.0F);
		this.keybindButton.method_25350(1.0F);
		method_37063(this.keybindButton);
		// Fills the panel bounds and scroll limit that rendering and scrolling read.
		this.updateDescriptionLayout();
	}

	@Override
	public void method_25419() {
		if (this.field_22787 != null) {
			this.field_22787.method_1507(this.parent);
		}
	}

	/**
	 * Captures the next key for rebinding, while arrow and page keys scroll the reference panel.
	 */
	@Override
	public boolean method_25404(class_11908 input) {
		// Escape clears the binding to the unknown key, a key reporting the unknown key's code is
		// stored by its scancode, and any other key by its key code; a single key ends listening.
		int keyCode = ((KeyInputAccessor) input).raldara$getKey();
		if (this.listeningForBind) {
			int scanCode = ((KeyInputAccessor) input).raldara$getScancode();
			if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
				this.setBoundKey(class_3675.field_16237);
			} else if (keyCode == class_3675.field_16237.method_1444()) {
				this.setBoundKey(class_3675.class_307.field_1671.method_1447(scanCode));
			} else {
				this.setBoundKey(class_3675.class_307.field_1668.method_1447(keyCode));
			}
			this.stopListeningForBind();
			return true;
		}

		// Down and Page Down pass a negative amount, which scrollDescription turns into a larger
		// offset so the text moves up; Up and Page Up do the opposite.
		if (keyCode == GLFW.GLFW_KEY_PAGE_DOWN || keyCode == GLFW.GLFW_KEY_DOWN) {
			this.scrollDescription(-4.0);
			return true;
		}

		if (keyCode == GLFW.GLFW_KEY_PAGE_UP || keyCode == GLFW.GLFW_KEY_UP) {
			this.scrollDescription(4.0);
			return true;
		}

		return super.method_25404(input);
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled) {
		// Any mouse button, left included, is bound while listening, and returning before super
		// keeps that click away from the widgets.
		if (this.listeningForBind) {
			int button = ((MouseInputAccessor) ((ClickAccessor) click).raldara$getButtonInfo())
				.raldara$getButton();
			this.setBoundKey(class_3675.class_307.field_1672.method_1447(button));
			this.stopListeningForBind();
			return true;
		}

		return super.method_25402(click, doubled);
	}

	/**
	 * Lets the documentation panel consume wheel input without affecting the controls column.
	 */
	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		if (this.isMouseOverDescription(mouseX, mouseY)) {
			this.scrollDescription(verticalAmount);
			return true;
		}

		return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
	}

	/**
	 * Draws the two-column layout, scrollable documentation, and section labels.
	 */
	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		context.method_25296(0, 0, this.field_22789, this.field_22790, BG_TOP, BG_BOTTOM);
		this.drawPanel(context, this.descriptionPanelX, this.descriptionPanelY, this.descriptionPanelX + this.descriptionPanelWidth, this.descriptionPanelY + this.descriptionPanelHeight);

		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, TITLE_COLOR);
		context.method_27535(this.field_22793, class_2561.method_43471("kbp.config.left.title"), 20, 58, TITLE_COLOR);
		context.method_27535(this.field_22793, class_2561.method_43471("kbp.config.info.title"), this.descriptionPanelX + 10, this.descriptionPanelY + 10, TITLE_COLOR);

		// The content box starts 30 px below the panel top to clear the heading and ends 16 px
		// from the right edge, leaving a 6-px gap before the 4-px scrollbar placed 10 px from that
		// edge.
		int contentX = this.descriptionPanelX + 10;
		int contentY = this.descriptionPanelY + 30;
		int contentWidth = this.descriptionPanelWidth - 26;
		int contentHeight = this.descriptionPanelHeight - 40;
		int scrollBarX = this.descriptionPanelX + this.descriptionPanelWidth - 10;

		context.method_25294(contentX, contentY, contentX + contentWidth, contentY + contentHeight, 0x60130622);
		// Drawing is limited to the content box until method_44380, so partly visible lines are
		// cut at its edges.
		context.method_44379(contentX, contentY, contentX + contentWidth, contentY + contentHeight);
		// Lines start shifted up by the scroll offset; lines wholly outside the box are skipped
		// but still advance lineY so later lines keep their positions.
		int lineY = contentY - this.descriptionScroll;
		int lineHeight = this.field_22793.field_2000 + 2;
		for (class_5481 line : this.descriptionLines) {
			if (lineY + lineHeight < contentY || lineY > contentY + contentHeight) {
				lineY += lineHeight;
				continue;
			}

			context.method_51430(this.field_22793, line, contentX + 4, lineY, TEXT_COLOR, false);
			lineY += lineHeight;
		}
		context.method_44380();

		this.drawScrollBar(context, scrollBarX, contentY, contentHeight);

		// super draws the registered button after the panels, so it appears on top of them.
		super.method_25394(context, mouseX, mouseY, deltaTicks);
		context.method_51439(this.field_22793, class_2561.method_43471("kbp.config.close_hint"), 24, this.field_22790 - 16, 0xFFCFA6FF, false);
	}

	/**
	 * Starts capturing the next key or mouse button as the new binding.
	 */
	private void startListeningForBind() {
		this.listeningForBind = true;
		this.updateKeybindButtonText();
	}

	/**
	 * Returns the button to its idle presentation once rebinding ends.
	 */
	private void stopListeningForBind() {
		this.listeningForBind = false;
		this.updateKeybindButtonText();
	}

	/**
	 * Writes the chosen binding back to the same KeyBinding that Fabric originally registered, and
	 * saves the game options so that it lasts past a restart.
	 */
	private void setBoundKey(class_3675.class_306 key) {
		class_304 keyBinding = RaldaRaClient.getVirtualRightClickKey();
		// When no binding is registered the method returns before anything is changed or saved.
		if (keyBinding == null) {
			return;
		}

		keyBinding.method_1422(key);
		class_304.method_1426();
		this.field_22787.field_1690.method_1640();
	}

	/**
	 * Wraps the right-hand documentation panel to the current resolution.
	 */
	private void updateDescriptionLayout() {
		this.descriptionPanelX = this.field_22789 / 2 + 10;
		this.descriptionPanelY = 34;
		this.descriptionPanelWidth = this.field_22789 - this.descriptionPanelX - 20;
		this.descriptionPanelHeight = this.field_22790 - 56;

		// Text wraps 30 px narrower than the panel; render draws it 14 px in and clips 16 px from
		// the right, so wrapped lines fit exactly. For a 400-wide screen: panel x 210, width 170,
		// wrap width 140, and the floor of 40 covers very narrow screens.
		int contentWidth = Math.max(40, this.descriptionPanelWidth - 30);
		this.descriptionLines = this.field_22793.method_1728(class_2561.method_43471("kbp.config.info.body"), contentWidth);

		int lineHeight = this.field_22793.field_2000 + 2;
		// The limit is how far the text overflows the visible height: 30 lines of 11 px give 330,
		// and with 204 visible the limit is 126, while short text gives 0. Clamping keeps the
		// current offset valid after the layout is recomputed.
		int totalHeight = this.descriptionLines.size() * lineHeight;
		int visibleHeight = Math.max(20, this.descriptionPanelHeight - 40);
		this.maxDescriptionScroll = Math.max(0, totalHeight - visibleHeight);
		this.descriptionScroll = class_3532.method_15340(this.descriptionScroll, 0, this.maxDescriptionScroll);
	}

	/**
	 * Clamps scrollable documentation so short text does not drift into empty space.
	 */
	private void scrollDescription(double verticalAmount) {
		if (this.maxDescriptionScroll <= 0) {
			return;
		}

		// Each unit of amount moves field_2000 + 6 pixels and positive amounts scroll toward the
		// top; with a 15-px step, Page Down's -4.0 adds 60 px before clamping.
		int scrollStep = this.field_22793.field_2000 + 6;
		this.descriptionScroll = class_3532.method_15340(
			this.descriptionScroll - (int) Math.round(verticalAmount * scrollStep),
			0,
			this.maxDescriptionScroll
		);
	}

	/**
	 * Draws a gradient panel with a one-pixel border.
	 */
	private void drawPanel(class_332 context, int x1, int y1, int x2, int y2) {
		context.method_25296(x1, y1, x2, y2, PANEL_TOP, PANEL_BOTTOM);
		this.drawBorder(context, x1, y1, x2, y2, PANEL_BORDER);
	}

	/**
	 * Draws a one-pixel frame for contrast against the Minecraft backdrop.
	 */
	private void drawBorder(class_332 context, int x1, int y1, int x2, int y2, int color) {
		context.method_25294(x1, y1, x2, y1 + 1, color);
		context.method_25294(x1, y2 - 1, x2, y2, color);
		context.method_25294(x1, y1, x1 + 1, y2, color);
		context.method_25294(x2 - 1, y1, x2, y2, color);
	}

	/**
	 * Draws a minimal vertical scrollbar so the documentation behaves like a normal Minecraft panel.
	 */
	private void drawScrollBar(class_332 context, int x, int y, int height) {
		context.method_25294(x, y, x + 4, y + height, 0x88310F57);
		// With nothing to scroll, the whole track is painted as a full-height thumb.
		if (this.maxDescriptionScroll <= 0) {
			context.method_25294(x, y, x + 4, y + height, 0xAA9F4FFF);
			return;
		}

		// Thumb size follows the visible share of the text, at least 18 px: height 100 and limit
		// 100 give 50, a travel of 50, and a scroll of 50 puts the thumb 25 px down.
		int thumbHeight = Math.max(18, (int) (height * ((double) height / (height + this.maxDescriptionScroll))));
		int thumbTravel = Math.max(1, height - thumbHeight);
		int thumbY = y + (int) ((double) this.descriptionScroll / this.maxDescriptionScroll * thumbTravel);
		context.method_25294(x, thumbY, x + 4, thumbY + thumbHeight, 0xFFD07DFF);
	}

	/**
	 * Distinguishes the scrollable reference panel from the interactive controls column.
	 */
	private boolean isMouseOverDescription(double mouseX, double mouseY) {
		// Edges are inclusive and the test covers the whole panel, heading included.
		return mouseX >= this.descriptionPanelX
			&& mouseX <= this.descriptionPanelX + this.descriptionPanelWidth
			&& mouseY >= this.descriptionPanelY
			&& mouseY <= this.descriptionPanelY + this.descriptionPanelHeight;
	}

	/**
	 * Refreshes the button label after the binding state changes.
	 */
	private void updateKeybindButtonText() {
		if (this.keybindButton != null) {
			this.keybindButton.method_25355(this.getKeybindButtonText());
		}
	}

	/**
	 * Shows the rebind prompt while listening, otherwise the current binding.
	 */
	private class_2561 getKeybindButtonText() {
		// The label is chosen only from listeningForBind and the registered binding, so it must be
		// refreshed after either changes.
		if (this.listeningForBind) {
			return class_2561.method_43471("kbp.config.keybind.waiting");
		}

		class_304 keyBinding = RaldaRaClient.getVirtualRightClickKey();
		if (keyBinding == null) {
			// A plain literal is shown when no binding has been registered yet.
			return class_2561.method_43469("kbp.config.keybind.button", class_2561.method_43470("UNBOUND"));
		}

		return class_2561.method_43469("kbp.config.keybind.button", keyBinding.method_16007());
	}
}
