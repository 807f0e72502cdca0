/*
 * Builds the parts of a PDF history report with the com.lowagie (iText-style) API: a page header
 * with the app logo beside a title and date range, a page footer, and a two-column table of
 * history entries. The shared static fonts keep text sizes consistent across these parts.
 * buildHeader turns the logo drawable into PNG bytes before wrapping it as a PDF Image, and takes
 * its period line from formatDateRange. Each method returns an object for the caller to attach to
 * a document; nothing here writes the document itself.
 */
package app.report;

import model.HistoryEntry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

import at.mkw.bramevel.R;
import at.mkw.bramevel.activities.HistoryActivity;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static members, so callers use its methods directly and never create an instance.
 */
public abstract class ReportPdfFactory {
	/**
	 * Boldness comes from the Helvetica-Bold family name, not from the style flag, which stays
	 * Font.NORMAL.
	 */
	public static final Font boldTitleFont = FontFactory.getFont("Helvetica-Bold", 26,
			Font.NORMAL, Color.BLACK);
	public static final Font titleFont = FontFactory.getFont("Helvetica", 26, Font.NORMAL,
			Color.BLACK);
	public static final Font boldSmallFont = FontFactory.getFont("Helvetica-Bold", 11,
			Font.NORMAL, Color.BLACK);
	public static final Font tinyFont = FontFactory.getFont("Helvetica", 6, Font.NORMAL,
			Color.BLACK);
	public static final Font smallFont = FontFactory.getFont("Helvetica", 11, Font.NORMAL,
			Color.BLACK);
	public static final Font tableFont = FontFactory.getFont("Helvetica", 11, Font.NORMAL,
			Color.BLACK);

	/**
	 * A HeaderFooter built from two phrases numbers its pages and prints the page number between
	 * them.
	 */
	public static HeaderFooter buildFooter(HistoryActivity historyActivity) {
		StringBuilder beforeText = new StringBuilder();
		// The trailing space keeps the message from running into the page number.
		beforeText.append(historyActivity.getString(R.string.pdf_report_message)).append(" ");
		Phrase before = new Phrase(beforeText.toString(), smallFont);

		StringBuilder afterText = new StringBuilder();
		// The two line breaks push the tiny footer message below the line that carries the page
		// number.
		afterText.append("\n\n").append(
				historyActivity.getString(R.string.pdf_footer_message));
		Phrase after = new Phrase(afterText.toString(), ReportPdfFactory.tinyFont);
		HeaderFooter footer = new HeaderFooter(before, after);
		footer.setBorder(Rectangle.NO_BORDER);
		footer.setAlignment(Element.ALIGN_CENTER);
		return footer;
	}

	/**
	 * The header is a two-column table (logo at 20 percent, titles at 80 percent) wrapped in a
	 * phrase, because HeaderFooter accepts only phrases.
	 */
	public static HeaderFooter buildHeader(HistoryActivity historyActivity,
			Date dateFrom, Date dateUntil) throws DocumentException, IOException {
		Phrase contentPhrase = new Phrase();
		PdfPTable contentTable = new PdfPTable(2);
		contentTable.setWidthPercentage(100.0f);
		int widths[] = new int[] { 20, 80 };
		contentTable.setWidths(widths);
		// Leaves 28 points between the header and the page body.
		contentTable.setSpacingAfter(28.0f);

		Drawable logo = AppCompatResources.getDrawable(historyActivity, R.drawable.report_logo);
		Bitmap bm = null;
		// A BitmapDrawable already holds pixels; any other drawable is drawn onto a new ARGB
		// bitmap at its intrinsic size.
		if (logo instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) logo;
			bm = bitmapDrawable.getBitmap();
		} else {
			bm = Bitmap.createBitmap(logo.getIntrinsicWidth(),
					logo.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			if (bm != null) {
				Canvas canvas = new Canvas(bm);
				logo.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				logo.draw(canvas);
			}
		}
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		if (bm != null) {
			// PNG is lossless, so Android ignores the quality value of 100 for this format.
			bm.compress(Bitmap.CompressFormat.PNG, 100, byteOut);
		}
		byte logoBytes[] = byteOut.toByteArray();

		Image img = Image.getInstance(logoBytes);
		img = Image.getInstance(img);
		// Scales the logo to fit an 86 by 86 point box while keeping its aspect ratio.
		img.scaleToFit(86, 86);
		// Passing false keeps the image at its scaled size rather than stretching it to the cell.
		PdfPCell imageCell = new PdfPCell(img, false);
		imageCell.setBorder(Rectangle.NO_BORDER);

		contentTable.addCell(imageCell);

		// Title
		PdfPTable titleTable = new PdfPTable(1);
		Phrase titlePhrase = new Phrase(historyActivity
				.getString(R.string.pdf_report_title) + "\n"
				+ historyActivity.getString(R.string.app_name), boldTitleFont);
		PdfPCell titleCell = new PdfPCell(titlePhrase);
		titleCell.setBorder(Rectangle.NO_BORDER);
		titleCell.setHorizontalAlignment(Element.ALIGN_MIDDLE);

		// The formatted date range fills the placeholder in the headline string resource.
		String timePeriode = historyActivity.getString(R.string.pdf_history_headline,
				formatDateRange(dateFrom, dateUntil));
		Phrase timePeriodePhrase = new Phrase(timePeriode, titleFont);
		PdfPCell timePeriodCell = new PdfPCell(timePeriodePhrase);
		timePeriodCell.setBorder(Rectangle.NO_BORDER);

		titleTable.addCell(titleCell);
		titleTable.addCell(timePeriodCell);

		// cell that wraps the title table
		titleCell = new PdfPCell(titleTable);
		titleCell.setBorder(Rectangle.NO_BORDER);
		titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);

		contentTable.addCell(titleCell);
		contentPhrase.add(contentTable);

		// False turns off page numbering in the header.
		HeaderFooter header = new HeaderFooter(contentPhrase, false);
		header.setBorder(Rectangle.NO_BORDER);
		return header;
	}

	public static PdfPCell createHeaderCell(String text) {
		Phrase phrase = new Phrase(text, ReportPdfFactory.boldSmallFont);
		PdfPCell cell = new PdfPCell(phrase);
		cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(new Color(99, 179, 46));
		return cell;
	}

	/**
	 * Column widths are one quarter and three quarters; each entry adds one row, and an empty list
	 * leaves only the header row.
	 */
	public static PdfPTable buildEntriesTable(HistoryActivity historyActivity,
			ArrayList<HistoryEntry> historyEntries) {
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100.0f);
		// Marks the first row as a header so it repeats whenever the table continues onto a new
		// page.
		table.setHeaderRows(1);
		try {
			table.setWidths(new int[] { 1, 3 });
		} catch (DocumentException e) {
			Log.e(ReportPdfFactory.class.getSimpleName(), "Can't generate PDF Table", e);
		}
		PdfPCell cell = createHeaderCell(historyActivity.getString(R.string.date_text));
		table.addCell(cell);
		cell = createHeaderCell(historyActivity.getString(R.string.user_column_name));
		table.addCell(cell);
		for (int i = 0; i < historyEntries.size(); i++) {
			HistoryEntry entry = historyEntries.get(i);
			// Each entry formats its date with its own formatter, so the date style can differ
			// from row to row.
			Phrase phrase = new Phrase(entry.format.format(entry.date), tableFont);
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);

			// The message and the category share the second column, joined by one space.
			phrase = new Phrase(entry.message + " " + entry.category, tableFont);
			cell = new PdfPCell(phrase);
			cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}
		return table;
	}

	/**
	 * The two dates are compared after formatting to day precision, so two times on the same
	 * calendar day give a single "dd.MM.yyyy" value, while different days give "from - until".
	 */
	public static String formatDateRange(Date dateFrom, Date dateUntil) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
		String fromString = formatter.format(dateFrom);
		String untilString = formatter.format(dateUntil);
		String timePeriode = null;
		if (fromString.equals(untilString)) {
			timePeriode = formatter.format(dateFrom);
		} else {
			timePeriode = formatter.format(dateFrom) + " - " + formatter.format(dateUntil);
		}
		return timePeriode;
	}
}
