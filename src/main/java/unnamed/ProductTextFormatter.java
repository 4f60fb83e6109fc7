/*
 * Turns a product's short and long descriptions into styled text with Html.fromHtml and reports
 * which text sections exist. Each getter returns null when its text is null or empty, so views can
 * hide that section.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class ProductTextFormatter {
  private Product product;

  public ProductTextFormatter(Product product) {
    this.product = product;
  }

  public Spanned getSummary() {
    if (!hasSummary()) {
      return null;
    }

    String description = product.getDescriptionShortText();
    return Html.fromHtml(description);
  }

  public Spanned getDescription() {
    if (!hasDescription()) {
      return null;
    }

    String description = product.getDescriptionText();
    return Html.fromHtml(description);
  }

  public boolean hasSummary() {
    return !TextUtils.isEmpty(product.getDescriptionShortText());
  }

  public boolean hasDescription() {
    return !TextUtils.isEmpty(product.getDescriptionText());
  }

  public boolean hasAttributes() {
    return !product.getFeaturesValue().isEmpty();
  }
}
