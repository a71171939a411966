// Stand-in for one wrapped line of the game's text (see README).
package net.minecraft;

public record class_5481(String text) {
}
