"""Stand-in for the app's server (not rebuilt here): the lists of stubs/data.json, four items a page."""
import json, os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path, query = self.path.split('?')
        query = dict(parse_qsl(query))
        items = json.load(open(os.path.dirname(__file__) + '/data.json'))[path[1:]]
        if path == '/rank':
            items = [game for game in items if game['edition'] == int(query['edition'])]
            items.sort(key=lambda game: game['hot' if query['hot'] == '1' else 'new'], reverse=True)
        page = int(query['page'])
        reply = {'lists': items[page * 4 - 4:page * 4], 'now_page': page, 'total_page': max(1, (len(items) + 3) // 4)}
        if path == '/mall':
            reply = {'a': '1', 'b': '', 'c': reply}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(reply).encode())


ThreadingHTTPServer(('localhost', 8765), Handler).serve_forever()
