// Stand-in for the itools ImageButton, which no registry serves: a Canvas that draws its image
// scaled inside a border of its own colour, and tells its ActionListeners of each mouse click.
package symantec.itools.awt;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

public class ImageButton extends Canvas {

    Image image;
    Color borderColor = Color.black;
    ActionListener listeners;

    public ImageButton() {
	addMouseListener(new MouseAdapter() {
	    public void mouseClicked(MouseEvent e) {
		if (listeners != null)
		    listeners.actionPerformed(new ActionEvent(ImageButton.this, ActionEvent.ACTION_PERFORMED, null));
	    }
	});
    }

    public void setImageURL(URL url) throws java.beans.PropertyVetoException {
	image = (url == null) ? null : getToolkit().getImage(url);
	repaint();
    }

    public void setBorderColor(Color color) throws java.beans.PropertyVetoException {
	borderColor = color;
	repaint();
    }

    public void addActionListener(ActionListener l) {
	listeners = AWTEventMulticaster.add(listeners, l);
    }

    public Dimension getPreferredSize() {
	return new Dimension(72, 72);
    }

    public void paint(Graphics g) {
	Dimension d = getSize();
	g.setColor(borderColor);
	g.fillRect(0, 0, d.width, d.height);
	if (image != null)
	    g.drawImage(image, 4, 4, d.width - 8, d.height - 8, this);
    }
}
